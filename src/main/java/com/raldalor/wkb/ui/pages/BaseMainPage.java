package com.raldalor.wkb.ui.pages;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One tab of the main screen: its view is inflated from getLayoutRes(); MainUIUtil shows it and
 * calls the tab callbacks, and initDataReally() once, the first time the tab is shown.
 */
public abstract class BaseMainPage {
    protected Activity mActivity;
    private View rootView;
    private boolean dataLoaded = false;

    public BaseMainPage(Activity activity) {
        mActivity = activity;
        // This runs in the superclass constructor, before subclass fields are set, so getLayoutRes
        // must not depend on them. With no parent, the root's layout_ attributes from XML are not
        // applied.
        rootView = LayoutInflater.from(activity).inflate(getLayoutRes(), null);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Runs initDataReally() the first time only.
     */
    public void loadDataOnce() {
        if (!dataLoaded) {
            // The flag is set before the call, so a failing or re-entered initDataReally is not
            // run again.
            dataLoaded = true;
            initDataReally();
        }
    }

    protected abstract int getLayoutRes();

    protected abstract void initDataReally();

    public abstract void onResume();

    public abstract void onpause();

    public abstract void onTabShow();

    public abstract void onTabHide();
}
