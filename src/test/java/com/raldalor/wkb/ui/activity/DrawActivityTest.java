package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.model.impl.WorkModelImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Free writing; each new page address the pen writes on adds that page; submit sends them. */
public class DrawActivityTest extends AppTest {

    @Test
    public void writeOnThreePagesAndSubmitThem() throws Exception {
        MainActivity main = logIn();
        Pen pen = penBehindTheLicenceCheck();
        pen.connect();
        DrawActivity draw = launch(DrawActivity.class, new Intent(main, DrawActivity.class));
        // Nothing written yet: there is nothing to send, and the submit box closes.
        draw.findViewById(R.id.submit).performClick();
        assertFalse(Looks.dialogs().contains("提交中"));

        View flip = draw.findViewById(R.id.flip_view);
        writeOn(pen, flip, 1);
        // Offline, the images of pages 2 and 3 do not come; the pages still follow the pen, and a
        // submit sends page 1 only.
        server.stop();
        try {
            forgetImages();
            pen.stroke(1, 1, 2, 300, 302, 310, 312);
            View page2 = flip.findViewById(R.id.touch_image);
            pen.stroke(1, 1, 3, 300, 303, 310, 313);
            // A different image view means page 3 was added as a page of its own, even though its
            // image never came.
            assertNotSame(page2, flip.findViewById(R.id.touch_image));
        } finally {
            startServer();
        }
        // Page 1 was sent, but the submit as a whole is still reported as failed.
        submitUntil(draw, "提交失败!");
        // Shown again, pages 2 and 3 get their images: a submit while page 3 still has none
        // fails too, the next one sends all three.
        writeOn(pen, flip, 2);
        submitUntil(draw, "提交失败!");
        writeOn(pen, flip, 3);
        submitUntil(draw, "提交成功!");
        // Pages 1.1.1 and 1.1.2 held all the open homework: the server has it all submitted.
        assertNull(new WorkModelImpl().getStudentHomeWork(PHONE).toBlocking().first().getData());
    }

    /** Writes on the page "1.1.page" once its image is shown. */
    private static void writeOn(Pen pen, View flip, int page) {
        // The first stroke selects or adds the page; ink is written only once the image is shown
        // at the full page width.
        pen.stroke(1, 1, page, 300, 300 + page, 310, 310 + page);
        ImageView shown = (ImageView) flip.findViewById(R.id.touch_image);
        waitUntil("page " + page + " shown", () -> Looks.shown(shown).getWidth() == WorkActivityTest.PAGE_WIDTH);
        pen.stroke(1, 1, page, 320, 800, 330, 810, 620, 1100, 900, 1000);
        // A point on the later strokes in the image's own pixels; the 3x3 search in Looks.inked
        // allows for rounding.
        assertTrue(Looks.inked(shown, 1140, 1575));
    }

    private static void submitUntil(DrawActivity draw, String result) {
        draw.findViewById(R.id.submit).performClick();
        waitUntil(result, () -> {
            // Dialogs come from the main looper, so it is advanced 100 ms on every check.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return Looks.dialogs().contains(result);
        });
    }
}
