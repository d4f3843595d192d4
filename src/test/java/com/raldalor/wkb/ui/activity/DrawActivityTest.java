package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.model.impl.WorkModelImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J18: free writing; each new page address the pen writes on adds that page; submit sends them. */
public class DrawActivityTest extends AppTest {

    @Test
    public void writeOnTwoPagesAndSubmitThem() throws Exception {
        MainActivity main = logIn();
        Pen pen = penBehindTheLicenceCheck();
        pen.connect();
        DrawActivity draw = launch(DrawActivity.class, new Intent(main, DrawActivity.class));
        for (int page = 1; page <= 2; page++) {
            pen.stroke(1, 1, page, 300, 300 + page, 310, 310 + page);
            ImageView shown = (ImageView) draw.findViewById(R.id.flip_view).findViewById(R.id.touch_image);
            waitUntil("page " + page + " added", () -> Looks.shown(shown).getWidth() == WorkActivityTest.PAGE_WIDTH);
            pen.stroke(1, 1, page, 320, 800, 330, 810, 620, 1100, 900, 1000);
            assertTrue(Looks.inked(shown, 1140, 1575));
        }
        draw.findViewById(R.id.submit).performClick();
        waitUntil("submitted", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return Looks.dialogs().contains("提交成功!");
        });
        // Pages 1.1.1 and 1.1.2 held all the open homework: the server has it all submitted.
        assertNull(new WorkModelImpl().getStudentHomeWork(PHONE).toBlocking().first().getData());
    }
}
