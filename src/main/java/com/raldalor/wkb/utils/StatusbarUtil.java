package com.raldalor.wkb.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar helpers. Screens draw under a transparent status bar (see BaseActivity) and keep a
 * placeholder view at the top of their layout that stands in for the bar.
 */
public class StatusbarUtil {

    /**
     * Dark status bar text (black = true) or light text. Dark text exists from Android 6.0 on.
     */
    public static void setFontBlack(Activity activity, boolean black) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (black) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Shows the placeholder view at the height of the status bar.
     */
    public static void setStatusBarViewHeight(Context context, View statusBarView) {
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height = getStatusBarHeight(context);
        statusBarView.setLayoutParams(lp);
        statusBarView.setVisibility(View.VISIBLE);
    }

    /**
     * The background for a bar with dark text: colorRes where dark text is shown, else
     * colorResBackup, so that light text does not sit on a light background.
     */
    public static int getBgColorIfLight(Context context, int colorRes, int colorResBackup) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? colorRes : colorResBackup;
    }

    private static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * How one screen (or main tab) shows its status bar: the bar's background colour resource,
     * whether its text is dark (isLight), whether the content runs under a transparent bar
     * (isThrough, the placeholder is then hidden), the background used instead of colorRes where
     * dark text is not available, and the placeholder view.
     */
    public static class StatusColorBean {
        public int colorRes;
        public boolean isLight;
        public boolean isThrough;
        public int colorResBackup;
        public View statusBarView;

        public StatusColorBean(int colorRes, boolean isLight, boolean isThrough, int colorResBackup, View statusBarView) {
            this.colorRes = colorRes;
            this.isLight = isLight;
            this.isThrough = isThrough;
            this.colorResBackup = colorResBackup;
            this.statusBarView = statusBarView;
        }
    }
}
