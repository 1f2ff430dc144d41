/*
 * Shows Config.URLS[0] in a full-screen WebView and builds the options menu from Config.TITLES,
 * with item i opening Config.URLS[i]. Menu choices and page links both pass through openOutside,
 * so one substring rule decides whether a URL goes to another app or stays in the WebView.
 */
package com.jalrator.packages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalrator.packages.drawer.menu.Action;
import com.jalrator.packages.drawer.menu.MenuItemCallback;

/**
 * The launcher activity: a WebView that opens the Home entry, and the options menu, which stands
 * for the drawer and lists Config.TITLES in their order.
 */
public class MainActivity extends Activity implements MenuItemCallback {
    /**
     * Set once in onCreate; menuItemClicked loads into it, so menu handling relies on onCreate
     * having run first.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True tells the WebView to drop the link because another app received it; false
                // lets the WebView load it itself.
                return openOutside(url);
            }
        });
        setContentView(webView);
        webView.loadUrl(Config.URLS[0]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < Config.TITLES.length; i++) {
            // Id and order are both i, so the items show in TITLES order and the id can later
            // index Config.URLS.
            menu.add(Menu.NONE, i, i, String.valueOf(Config.TITLES[i]));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Config.URLS needs at least as many entries as TITLES, or choosing a later item throws
        // ArrayIndexOutOfBoundsException.
        menuItemClicked(new Action(Config.URLS[item.getItemId()]), item);
        return true;
    }

    @Override
    public void menuItemClicked(Action action, MenuItem item) {
        String url = action.getUrl();
        if (!openOutside(url)) {
            webView.loadUrl(url);
        }
    }

    /** Starts an ACTION_VIEW for a URL whose text contains one of Config.OPEN_OUTSIDE_WEBVIEW. */
    private boolean openOutside(String url) {
        for (String part : Config.OPEN_OUTSIDE_WEBVIEW) {
            if (url.contains(part)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        }
        return false;
    }
}
