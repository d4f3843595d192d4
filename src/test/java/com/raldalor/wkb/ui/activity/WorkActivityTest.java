package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.data.SimpleWorkData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a homework's pages with the pen, resetting one, submitting them all. */
public class WorkActivityTest extends AppTest {

    /** A page as PenBgCanvas shows it: the 1240 px wide page at 1.5 times. */
    static final int PAGE_WIDTH = 1860;

    @Test
    public void writeThePagesResetOneAndSubmitThem() throws Exception {
        MainActivity main = logIn();
        Pen pen = penBehindTheLicenceCheck();
        // As Home's item button opens it: one SimpleWorkData per page of the homework, any order.
        Intent intent = new Intent(main, WorkActivity.class)
                .putParcelableArrayListExtra("simple_work", pages("1.1.2", 2, "1.1.1", 1));
        // Opened before the pen links, so never bound to the pen service, and left after it links:
        // as on a device, unbinding a connection never bound throws.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
        ActivityController<WorkActivity> before = Robolectric.buildActivity(WorkActivity.class, intent).setup();
        pen.connect();
        before.pause().stop().destroy();
        WorkActivity work = launch(WorkActivity.class, intent);
        ImageView flip = (ImageView) work.findViewById(R.id.flip_view).findViewById(R.id.touch_image);
        // The page image is PAGE_WIDTH wide only once it has loaded, so the width tells that page
        // 1 is shown.
        waitUntil("page 1", () -> Looks.shown(flip).getWidth() == PAGE_WIDTH);

        pen.stroke(1, 1, 1, 300, 300, 310, 310, 600, 600, 900, 500);
        // (1125, 825) is 1.5 times (750, 550), the midpoint of the segment from (600, 600) to
        // (900, 500). So this checks the drawn line, not just a pen point.
        assertTrue("ink at 1.5 times the pen point", Looks.inked(flip, 1125, 825));
        work.findViewById(R.id.back).performClick();
        waitUntil("page 1 reset", () -> !Looks.inked(flip, 1125, 825));
        // Page 2 has no strokes yet, so submit stops with a reminder that names the student and
        // the missing page.
        work.findViewById(R.id.submit).performClick();
        assertTrue(Looks.dialogs().contains("张小明同学，你还有第2页作业没有完成哦!"));

        // Offline, page 2's image does not come; the pages still follow the pen.
        TextView label = (TextView) work.findViewById(R.id.cur_page);
        // The server is restarted in finally, even if an assertion fails, because the submit after
        // this block needs it.
        server.stop();
        try {
            // Dropping the loaded images means page 2's image would have to come from the stopped
            // server.
            forgetImages();
            // Each stroke's page zone moves the label, back and forth, even with no image to show.
            pen.stroke(1, 1, 2, 300, 300, 310, 310);
            assertTrue(label.getText().toString().startsWith("当前页码：2"));
            pen.stroke(1, 1, 1, 320, 320, 330, 330);
            assertTrue(label.getText().toString().startsWith("当前页码：1"));
            pen.stroke(1, 1, 2, 340, 340, 350, 350);
            assertTrue(label.getText().toString().startsWith("当前页码：2"));
        } finally {
            startServer();
        }
        // Back online, submit loads page 2's image and sends both pages.
        work.findViewById(R.id.submit).performClick();
        waitUntil("submitted", () -> {
            // Each check idles the main looper 100 ms so that posted replies and dialogs get run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return Looks.dialogs().contains("提交成功!");
        });
        // "ref_data" makes Home reload: the server now has every row of both pages submitted.
        waitUntil("Home refreshed", () -> Looks.text(main.getWindow().getDecorView()).contains("恭喜你，所有的作业都做完了！"));
    }

    /**
     * Takes (zone, page number) pairs, all in book B1. An odd count throws
     * ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
     */
    private static ArrayList<SimpleWorkData> pages(Object... zoneAndNum) {
        ArrayList<SimpleWorkData> list = new ArrayList<>();
        for (int i = 0; i < zoneAndNum.length; i += 2) {
            SimpleWorkData sw = new SimpleWorkData();
            sw.setPDFID("B1");
            sw.setPageDzZone((String) zoneAndNum[i]);
            sw.setPageNum((Integer) zoneAndNum[i + 1]);
            list.add(sw);
        }
        return list;
    }
}
