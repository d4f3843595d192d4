/*
 * Shows a short-duration Snackbar anchored on the given view, with text from either a string
 * resource id or a plain string.
 */
package com.raldalor.wkb.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtil {
    public static void show(View view, int resourceId){
        Snackbar.make(view,resourceId,Snackbar.LENGTH_SHORT).show();
    }
    public static void show(View view, String string){
        Snackbar.make(view,string,Snackbar.LENGTH_SHORT).show();
    }
}
