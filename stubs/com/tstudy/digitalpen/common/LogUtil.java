/*
 * Stand-in for the dot pen SDK (com.tstudy.digitalpen), which can't be had: the pen is a device.
 * Written from the app's calls only; it is not the SDK.
 */
package com.tstudy.digitalpen.common;

import android.util.Log;

/**
 * The SDK's debug log.
 */
public class LogUtil {
    private static final String TAG = "DigitalPen";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
