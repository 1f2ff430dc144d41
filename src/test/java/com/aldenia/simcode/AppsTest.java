/*
 * Launches the launcher activity of each listed app package on Robolectric and checks it against
 * that package's Config, which is read by reflection. Helpers find the launcher entry, start the
 * activity, fetch its WebView as the content view's first child, and fill a menu through
 * onCreateOptionsMenu so that a title can be chosen as a user would choose it. The tests check the
 * launcher icon and label, the Home page and menu order, and which menu entries and page links
 * leave for another app through an ACTION_VIEW intent.
 */
package com.aldenia.simcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.PopupMenu;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The four apps of the one manifest, each launched from it on Robolectric as the Android host. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AppsTest {
    @Parameters(name = "{0}")
    public static List<String> apps() {
        return Arrays.asList("com.aldenia.simcode", "com.caldaro.packages", "com.jalrator.packages",
                "com.valdevio.resultbd");
    }

    private final String app;
    private final String[] urls;
    private final Object[] titles;
    private final int drawerIcon;
    /**
     * Every parameter uses the same application context, so one package manager and one set of
     * resources serve all packages.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Reads the app's own Config. */
    public AppsTest(String app) throws ReflectiveOperationException {
        this.app = app;
        // Config is loaded from the parameter's own package; a missing class or field makes
        // construction fail with a ReflectiveOperationException.
        Class<?> config = Class.forName(app + ".Config");
        urls = (String[]) config.getField("URLS").get(null);
        titles = (Object[]) config.getField("TITLES").get(null);
        drawerIcon = config.getField("DRAWER_ICON").getInt(null);
    }

    private ResolveInfo launcherEntry() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(main, 0)) {
            // The trailing dot keeps a package name from matching another package whose name
            // merely begins with it.
            if (info.activityInfo.name.startsWith(app + ".")) {
                return info;
            }
        }
        throw new AssertionError("no launcher activity in " + app);
    }

    private Activity launch() throws Exception {
        String name = launcherEntry().activityInfo.name;
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(context, name);
        // setup() drives the activity through creation and resume, so onCreate has already loaded
        // Home when this returns.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static WebView webView(Activity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Menu menu(Activity activity) {
        // PopupMenu only supplies a real Menu object to fill; it is never shown.
        Menu menu = new PopupMenu(activity, webView(activity)).getMenu();
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private void choose(Activity activity, String title) {
        Menu menu = menu(activity);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                // Calling onMenuItemSelected with the options panel feature dispatches to
                // onOptionsItemSelected, as a real tap would.
                activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void drawerIconIsTheManifestsLauncherIcon() {
        // Each package must point DRAWER_ICON at the same mipmap resource that the manifest gives
        // as the application icon.
        assertEquals("com.aldenia.simcode:mipmap/ic_launcher",
                context.getResources().getResourceName(drawerIcon));
        assertEquals(context.getApplicationInfo().icon, drawerIcon);
    }

    @Test
    public void launcherActivityOpensHomeUnderItsNameAndListsTheEntries() throws Exception {
        assertEquals(Uri.parse(urls[0]).getLastPathSegment(),
                launcherEntry().loadLabel(context.getPackageManager()).toString());
        Activity activity = launch();
        assertEquals(urls[0], shadowOf(webView(activity)).getLastLoadedUrl());
        Menu menu = menu(activity);
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
    }

    @Test
    public void storeEntryOpensOutsideAndSiteEntryLoadsInTheWebView() throws Exception {
        Activity activity = launch();
        choose(activity, "Rate us");
        // getNextStartedActivity removes the intent it returns, so the later assertNull proves
        // that the Facebook choice started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(urls[1], started.getDataString());
        // The store link went to another app, so the WebView still shows Home.
        assertEquals(urls[0], shadowOf(webView(activity)).getLastLoadedUrl());

        choose(activity, "Facebook");
        assertEquals(urls[3], shadowOf(webView(activity)).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        choose(activity, "Privacy Policy");
        // Only the .html ending is checked here, not which URL index it came from.
        assertTrue(shadowOf(webView(activity)).getLastLoadedUrl().endsWith(".html"));
    }

    @Test
    public void pageLinksFollowTheSameRule() throws Exception {
        Activity activity = launch();
        WebView webView = webView(activity);
        // The mailto link must be claimed by openOutside and handed out as an ACTION_VIEW intent
        // with the same data string.
        assertTrue(shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
        assertEquals("mailto:someone@example.com",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // A page under Home must return false, so the WebView keeps loading it itself and no
        // activity is started.
        assertFalse(shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, urls[0] + "page.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
