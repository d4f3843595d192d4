package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.SimpleWorkData;
import com.raldalor.wkb.data.WorkData;
import com.raldalor.wkb.model.impl.WorkModelImpl;
import com.raldalor.wkb.ui.adapter.DrawFlipAdapter;
import com.raldalor.wkb.utils.ImageUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** Looking at submitted pages; a swipe up flips to the next one and the label follows. */
public class LookWorkActivityTest extends AppTest {

    @Test
    public void flipThroughTheSubmittedPages() throws Exception {
        // No external storage: the pages still load (Glide caches in the app's cache directory).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        MainActivity main = logIn();
        // As the Work tab hands on a done homework: its submitted rows (pages 2 and 3), here in
        // reverse order, which the screen sorts by page number.
        ArrayList<SimpleWorkData> pages = new ArrayList<>();
        for (WorkData wd : new WorkModelImpl().getStudentHomeWorkAll(PHONE).toBlocking().first().getData()) {
            // Only submitted rows are handed on; open ones are skipped.
            if (wd.getSubmitStatus().equals("已提交")) {
                SimpleWorkData sw = new SimpleWorkData();
                sw.setPageDzZone(wd.getPageDzZone());
                sw.setPageNum(wd.getPageNum());
                sw.setUrl(wd.getArea_img());
                // Adding at index 0 reverses the server's order, so the screen has to sort the
                // pages itself.
                pages.add(0, sw);
            }
        }
        LookWorkActivity look = launch(LookWorkActivity.class,
                new Intent(main, LookWorkActivity.class).putParcelableArrayListExtra("simple_work", pages));
        TextView label = (TextView) look.findViewById(R.id.cur_page);
        View flip = look.findViewById(R.id.flip_view);
        // The screen starts on the lowest page; its label lists every page number in order.
        waitUntil("page 2", () -> Looks.shown((ImageView) flip.findViewById(R.id.touch_image)).getWidth() == WorkActivityTest.PAGE_WIDTH);
        assertEquals("当前页码：2\n作业页码：2,3", label.getText().toString());

        swipeUp(flip);
        assertEquals("当前页码：3\n作业页码：2,3", label.getText().toString());
        waitUntil("page 3", () -> Looks.shown((ImageView) flip.findViewById(R.id.touch_image)).getWidth() == WorkActivityTest.PAGE_WIDTH);
    }

    /** A page's view handed back for another page, as a recycling flip view does, keeps showing that page. */
    @Test
    public void aPageViewReusedForAnotherPageIsNotOverwrittenByTheFirstPagesDownload() {
        MainActivity main = logIn();
        // Page 3 was written on before: its saved image shows at once.
        ImageUtil.saveImageToPNG(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888), PHONE + "_1.1.3", ImageUtil.getSavePicPath(main));
        DrawFlipAdapter adapter = new DrawFlipAdapter(main);
        adapter.addItem("1.1.2", WorkBoxApplication.getInstance().getPageBgMap().get("1.1.2"));
        adapter.addItem("1.1.3", WorkBoxApplication.getInstance().getPageBgMap().get("1.1.3"));
        FrameLayout parent = new FrameLayout(main);
        // Position 0 (page 1.1.2) starts its download into this view.
        View view = adapter.getView(0, null, parent);
        // The same view is taken over by page 1.1.3 before page 1.1.2's download is done.
        adapter.getView(1, view, parent);
        waitUntil("page 2 downloaded", () -> ((DrawFlipAdapter.Item) adapter.getItem(0)).bitmap != null);
        // Still 100 pixels wide: the late download of page 1.1.2 did not replace page 1.1.3's
        // image.
        assertEquals(100, Looks.shown((ImageView) view.findViewById(R.id.touch_image)).getWidth());
    }

    /** A finger drawn up over most of the view. */
    private static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // From 80% down to 20% of the height; the small first move comes before the long one.
        // Events are 50 ms apart (0, 50, 100 and 150 ms).
        float[] ys = {v.getHeight() * 0.8f, v.getHeight() * 0.75f, v.getHeight() * 0.2f, v.getHeight() * 0.2f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + 50 * i, actions[i], x, ys[i], 0);
            v.dispatchTouchEvent(e);
            // Each event goes back to the pool once dispatched; a new one is obtained each time.
            e.recycle();
        }
    }
}
