package com.raldalor.wkb.utils;

import android.util.Log;

/**
 * Log shortcuts under the app's tag.
 */
public class Logs {
    private static final String TAG = "wkb";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
