package com.raldalor.wkb.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.ui.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** CopyUtil.copy, FileUtil.getFileSize, SnackBarUtil.show. */
public class HelperUtilsTest extends AppTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void copyFileSizeAndSnackbar() throws Exception {
        Activity activity = launch(LoginActivity.class);

        // copy puts the text on the clipboard as the first item of the primary clip.
        CopyUtil.copy(activity, "13800000001");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // 1,040,000 bytes give 1.04 only with 1000-byte units; with 1024-based units they would be
        // 0.99.
        assertEquals("1.04 M", FileUtil.getFileSize(folderOf(1040000)));   // two decimals, not "1.00 M" or "1040 k"
        // 1500 / 1000 = 1.5 rounds up to 2; with 1024-based units it would be 1.46.
        assertEquals("2 k", FileUtil.getFileSize(folderOf(1500)));         // rounded, not cut to "1 k"

        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        SnackBarUtil.show(root, "已复制");
        // The snackbar is posted to the main looper; without idling it is not yet in the window.
        ShadowLooper.idleMainLooper();
        ArrayList<View> shown = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(shown, "已复制", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).isShown());
    }

    /**
     * One file of exactly the given size, sized by setLength without writing data; getFileSize is
     * handed the folder.
     */
    private File folderOf(long bytes) throws Exception {
        File dir = tmp.newFolder();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, "page.png"), "rw")) {
            f.setLength(bytes);
        }
        return dir;
    }
}
