package com.aldenia.simcode;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

/** The four apps of the one manifest, each run on Robolectric as the Android host. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppsTest {
    @Parameters(name = "{0}")
    public static List<Object[]> apps() {
        return Arrays.asList(
                new Object[] {"com.aldenia.simcode", com.aldenia.simcode.Config.DRAWER_ICON},
                new Object[] {"com.caldaro.packages", com.caldaro.packages.Config.DRAWER_ICON},
                new Object[] {"com.jalrator.packages", com.jalrator.packages.Config.DRAWER_ICON},
                new Object[] {"com.valdevio.resultbd", com.valdevio.resultbd.Config.DRAWER_ICON});
    }

    private final String app;
    private final int drawerIcon;

    public AppsTest(String app, int drawerIcon) {
        this.app = app;
        this.drawerIcon = drawerIcon;
    }

    @Test
    public void drawerIconIsTheManifestsLauncherIcon() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.aldenia.simcode:mipmap/ic_launcher",
                context.getResources().getResourceName(drawerIcon));
        assertEquals(context.getApplicationInfo().icon, drawerIcon);
    }
}
