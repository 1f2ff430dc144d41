package com.caldaro.packages.drawer.menu;

/**
 * What a drawer entry does: open its URL. Entry i of Config.TITLES opens entry i of Config.URLS.
 */
public class Action {
    private final String url;

    public Action(String url) {
        // The URL is kept as given. A null URL would fail later at openOutside's contains.
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
