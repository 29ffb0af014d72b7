/*
 * Contract for receiving the position of a chosen navigation drawer item.
 */
package com.bratavik.mobile.drawer;

public interface NavigationDrawerCallbacks {
	void onNavigationDrawerItemSelected (int position);
}
