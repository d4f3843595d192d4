package com.raldalor.wkb.utils.pen;

import android.graphics.RectF;

import com.google.gson.Gson;
import com.raldalor.wkb.AppTest;
import com.raldalor.wkb.data.BookPdfData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules that turn pen points into the drawn path: screen scaling and answer-area clipping. */
public class StreamingControllerTest extends AppTest {

    @Test
    public void aLandscapeScreenTakesThePagesLongSideAcross() {
        // Points are scaled by 0.1 both ways: 4100,2900 lands at 410,145 and 8200,5800 at the
        // 820,290 corner.
        StreamingController c = new StreamingController(820, 290);
        c.penDown();
        c.addCoordinate(4100, 2900, 100, 0);
        c.addCoordinate(8200, 5800, 100, 0);
        RectF b = bounds(c);
        assertEquals(410f, b.left, 0.5f);
        assertEquals(145f, b.top, 0.5f);
        assertEquals(820f, b.right, 0.5f);
        assertEquals(290f, b.bottom, 0.5f);
    }

    @Test
    public void inAnAreaPointsOutsideAreDroppedAndTheRestShiftedToItsOriginAndScaled() {
        // The area's corners are given as strings.
        BookPdfData.DataBean.ListBean.PagesBean.AreasBean area = new Gson().fromJson(
                "{x1:'100',y1:'200',x2:'1140',y2:'700'}",
                BookPdfData.DataBean.ListBean.PagesBean.AreasBean.class);
        StreamingController c = new StreamingController(320, 470);
        // Scale 0.5: 300,400 becomes (300-100)*0.5, (400-200)*0.5 = 100,100, and 1140,700 becomes
        // 520,250.
        c.setAreaWidthAndHeight(520, 250, area); // half the area's 1040x500
        c.penDown();
        c.addCoordinate(50, 300, 100, 0);   // left of the area
        c.addCoordinate(600, 100, 100, 0);  // above it
        // Points outside the area start no path.
        assertTrue(c.getPath().isEmpty());
        c.addCoordinate(300, 400, 100, 0);
        c.addCoordinate(1140, 700, 100, 0); // its far corner
        // Had this point been kept, the bounds would pass 520,250.
        c.addCoordinate(1200, 800, 100, 0); // beyond it
        RectF b = bounds(c);
        assertEquals(100f, b.left, 0.5f);
        assertEquals(100f, b.top, 0.5f);
        assertEquals(520f, b.right, 0.5f);
        assertEquals(250f, b.bottom, 0.5f);
    }

    private static RectF bounds(StreamingController c) {
        RectF b = new RectF();
        c.getPath().computeBounds(b, true);
        return b;
    }
}
