package com.raldalor.wkb.ui.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** What the writing screens show: the texts of views and dialogs, the ink on a page image. */
final class Looks {

    /** The texts of the shown text views under v, each followed by "|". */
    static String text(View v) {
        // A hidden view adds nothing, and neither do its children.
        if (!v.isShown()) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        // Only view groups are walked into; other views that are not text views add nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(text(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    static String dialogs() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) sb.append(text(d.getWindow().getDecorView()));
        return sb.toString();
    }

    static Bitmap shown(ImageView v) {
        // Holds only for a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** Whether the image shown has ink (a dark pixel) at or next to x,y of its bitmap. */
    static boolean inked(ImageView v, int x, int y) {
        Bitmap b = shown(v);
        // Checks a 3x3 block, so x and y must be at least 1 pixel from each edge, or getPixel
        // throws.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                // A red value below 128 counts as ink.
                if (Color.red(b.getPixel(x + dx, y + dy)) < 128) return true;
            }
        }
        return false;
    }
}
