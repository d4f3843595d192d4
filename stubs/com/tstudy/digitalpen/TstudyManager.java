/*
 * Stand-in for the dot pen SDK (com.tstudy.digitalpen), which can't be had: the pen is a device.
 * Written from the app's calls only; it is not the SDK.
 */
package com.tstudy.digitalpen;

import android.content.Context;

/**
 * The SDK's entry point: the application hands it its context once at start.
 */
public class TstudyManager {
    private static final TstudyManager INSTANCE = new TstudyManager();

    private Context mContext;

    private TstudyManager() {
    }

    public static TstudyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context for the SDK's later use.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }
}
