/*
 * Puts the given text on the system clipboard as plain text with no label, replacing the current
 * primary clip.
 */
package com.raldalor.wkb.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtil {

    public static void copy(Context context, String plaintText) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, plaintText);
        cmb.setPrimaryClip(clip);
    }

}
