/*
 * Stand-in for OnTabSelectListener of the com.flyco.tablayout library, which no registry reachable
 * here serves. Written from this project's caller (ui.pages.Work); it is not the library's code.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** Another tab was tapped and is now selected. */
    void onTabSelect(int position);

    /** The selected tab was tapped again. */
    void onTabReselect(int position);
}
