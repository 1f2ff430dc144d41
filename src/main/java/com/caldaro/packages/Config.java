/*
 * App settings kept as public static fields, with no methods: feature switches, interval and delay
 * numbers, arrays of titles, links and URL prefixes, and a drawer icon id. Nothing is computed
 * here, so each effect comes from the code that reads these values.
 */
package com.caldaro.packages;

public class Config {
    /**
     * As a static final int, this value is inlined by javac wherever it is used, so those users
     * must be recompiled after a change. The non-final flags below can change at runtime.
     */
    public static final int INTERSTITIAL_INTERVAL = 2;
    public static final boolean INTERSTITIAL_PAGE_LOAD = true;
    public static boolean USE_DRAWER = true;
    public static boolean HIDE_ACTIONBAR = false;
    public static boolean SPLASH = true;
    public static boolean HIDE_TABS = false;
    public static boolean PULL_TO_REFRESH = false;
    public static boolean COLLAPSING_ACTIONBAR = false;
    public static boolean LOAD_AS_PULL = true;
    /**
     * TITLES and URLS each have six entries. Final fixes only the array references, not the
     * elements inside them.
     */
    public static final Object[] TITLES = { "Home", "Rate us", "More App","Facebook","Instagram","Privacy Policy" };
    public static final String[] URLS = {
            "http://www.apps-host.example/Banglalink%20Net%20Package/" ,
            "https://play.google.com/store/apps/details?id=com.caldaro.packages",
            "https://play.google.com/store/apps/developer?id=Example+Developer",
            "https://www.facebook.com/exampleuser",
            "https://www.instagram.com/exampleuser/",
            "https://policies.example/p/privacy-policy.html" };
    public static final int[] ICONS = {};
    public static String  ANALYTICS_ID = "UA-XXXXXXXXX-X";
    public static final String[] OPEN_OUTSIDE_WEBVIEW = new String[]{ "market://", "play.google.com", "plus.google.com",
            "mailto:", "tel:", "vid:", "geo:", "whatsapp:","sms:","intent://" };
    public static final String[] OPEN_ALL_OUTSIDE_EXCEPT = {  };
    public static boolean HIDE_DRAWER_HEADER = false;
    public static boolean HIDE_MENU_NAVIGATION = false;
    public static boolean HIDE_MENU_SHARE = false;
    public static boolean HIDE_MENU_HOME = true;
    public static boolean SHOW_NOTIFICATION_SETTINGS = true;
    public static boolean MULTI_WINDOWS = false;
    public static int SPLASH_SCREEN_DELAY= 0;
    public static String[] PERMISSIONS_REQUIRED = {};
    public static boolean STATIC_TOOLBAR_TITLE = false;
    public static String  NO_CONNECTION_PAGE = "";

    /**
     * Launcher mipmap resource id from this package's generated R class.
     */
    public static int DRAWER_ICON = R.mipmap.ic_launcher;
}
