/*
 * Single-method listener that receives an Action together with the clicked MenuItem.
 */
package com.aldenia.simcode.drawer.menu;

import android.view.MenuItem;

public interface MenuItemCallback {
    void menuItemClicked(Action action, MenuItem item);
}
