package com.raldalor.wkb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The written pages kept on the device: one PNG per student and page, named
 * "phone_pageaddress.png" in the app's page folder.
 */
public class ImageUtil {

    /**
     * The folder of the saved pages (in the app's files).
     */
    public static String getSavePicPath(Context context) {
        return new File(context.getFilesDir(), "pen_pages").getAbsolutePath();
    }

    /**
     * Writes the bitmap as path/name.png, replacing an earlier one.
     */
    public static void saveImageToPNG(Bitmap bitmap, String name, String path) {
        File dir = new File(path);
        dir.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, name + ".png"));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @return the saved page path/name.png, or null when there is none
     */
    public static Bitmap getPNGImg(String path, String name) {
        File file = new File(path, name + ".png");
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
