package com.raldalor.wkb.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.R;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.model.impl.WorkModelImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A wrong answer's detail, redone with the pen inside its question area, cleared, submitted. */
public class WorkDetailActivityTest extends AppTest {

    @Test
    public void redoAWrongAnswerClearItAndSubmitIt() throws Exception {
        MainActivity main = logIn();
        Pen pen = penBehindTheLicenceCheck();
        pen.connect();
        // The 错题 list's row, as that list hands it on: page 1.1.3, question 2-2, whose area is
        // x 100-1140, y 200-700 of the page.
        WorkPorEData wrong = new WorkModelImpl().getStudentHomeWorkWrong(PHONE).toBlocking().first().getData().get(0);
        // Opened without a row, so never bound to the pen service, and left.
        Intent open = new Intent(main, WorkDetailActivity.class);
        Robolectric.buildActivity(WorkDetailActivity.class, open).setup().pause().stop().destroy();
        WorkDetailActivity detail = launch(WorkDetailActivity.class, open.putExtra("work_tm_data", wrong));
        ImageView question = (ImageView) detail.findViewById(R.id.work_tm);
        // Both conditions must hold before the strokes below: the real image replaces the loading
        // one, and the pen maps to the question area (isCanvasArea 1).
        waitUntil("the question image, and the pen on its area", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return question.getDrawable() != null && pen.binder.getStreamingController().isCanvasArea == 1
                    && shadowOf(question.getDrawable()).getCreatedFromResId() != R.mipmap.img_loading;
        });
        assertTrue(Looks.text(detail.getWindow().getDecorView()).contains("|退位减法算错了，请订正后再次提交。|"));
        ImageView icon = (ImageView) detail.findViewById(R.id.right_status);
        // The row is a wrong answer, so it shows the error icon.
        assertEquals(R.mipmap.error, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Drawn on the question image at page point minus the area's corner, scale 1.
        pen.stroke(1, 1, 3, 300, 300, 310, 310, 500, 500, 700, 400);
        // (500, 250) is the page point (600, 450), the midpoint of (500, 500)–(700, 400), minus
        // the area's corner (100, 200).
        assertTrue(Looks.inked(question, 500, 250));
        // Cleared twice: each time the strokes written since must be gone.
        detail.findViewById(R.id.cancel).performClick();
        waitUntil("cleared", () -> !Looks.inked(question, 500, 250));
        pen.stroke(1, 1, 3, 320, 420, 330, 430, 520, 620, 720, 520);
        // (520, 370) is (620, 570), the midpoint of (520, 620)–(720, 520), minus (100, 200).
        assertTrue(Looks.inked(question, 520, 370));
        detail.findViewById(R.id.cancel).performClick();
        waitUntil("cleared again", () -> !Looks.inked(question, 520, 370));

        // A fresh stroke gives the submit some ink to send.
        pen.stroke(1, 1, 3, 300, 300, 310, 310, 500, 500, 700, 400);
        detail.findViewById(R.id.dingz).performClick();
        waitUntil("submitted", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return Looks.dialogs().contains("提交成功!");
        });
        // The row is read back from the server after the submit.
        WorkPorEData after = new WorkModelImpl().getStudentHomeWorkWrong(PHONE).toBlocking().first().getData().get(0);
        assertEquals("answered", 1, after.getStatusSUp());

        // A question the page has no area for: no pen mapping, and clear shows its image again.
        wrong.setBook_unit_question("9");
        WorkDetailActivity noArea = launch(WorkDetailActivity.class, new Intent(open).putExtra("work_tm_data", wrong));
        waitUntil("loaded, and the pen service bound", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !Looks.dialogs().contains("加载中");
        });
        // Runs whatever the load left queued before the clear tap.
        ShadowLooper.idleMainLooper();
        noArea.findViewById(R.id.cancel).performClick();
        ImageView image = (ImageView) noArea.findViewById(R.id.work_tm);
        // With no area, clear brings back the plain bitmap, not the loading placeholder.
        waitUntil("the image again", () -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.img_loading);
    }
}
