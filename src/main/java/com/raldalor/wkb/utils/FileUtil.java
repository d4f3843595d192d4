/*
 * Sums the byte sizes of all files beneath a directory recursively, and formats that total as
 * megabytes or kilobytes in decimal units.
 */
package com.raldalor.wkb.utils;

import java.io.File;
import java.math.BigDecimal;

public class FileUtil {
    /**递归 获取文件总大小 long类型**/
    public static long getFileLength(File file) {
        long length = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the argument is not a directory or cannot be read, so a
        // plain file counts as 0 rather than its own length.
        if (files == null) {
            return length;
        }
        for (File f : files) {
            if (f.isFile()) {
                length += f.length();
            } else {
                length += getFileLength(f);
            }
        }
        return length;
    }

    /**获取文件总大小 并且返回以M或k为单位的字符串**/
    public static String getFileSize(File file) {
        String size;
        // Threshold and division both use 1000000, so 1040000 bytes shows as "1.04 M".
        if (getFileLength(file) > 1000 * 1000) {
            BigDecimal bd = new BigDecimal(getFileLength(file) / 1000000d);
            size = bd.setScale(2, BigDecimal.ROUND_HALF_UP) + " M";
        } else {
            // Totals up to 1000000 bytes are shown as whole kilobytes rounded half up, so 1500
            // bytes gives "2 k".
            BigDecimal bd = new BigDecimal(getFileLength(file) / 1000d);
            size = bd.setScale(0, BigDecimal.ROUND_HALF_UP) + " k";
        }
        return size;
    }
}
