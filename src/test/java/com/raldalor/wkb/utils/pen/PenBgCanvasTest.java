package com.raldalor.wkb.utils.pen;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import com.raldalor.wkb.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The page shown under the strokes: the "bg" area's image padded out to the whole page, so that
 * points scaled to it by StreamingController.setWidthAndHeight land on the image.
 */
public class PenBgCanvasTest extends AppTest {

    @Test
    public void thePaddedPageKeepsTheAreaWhereItSitsOnThePageSoStrokesLineUp() {
        logIn(); // the main screen loads the book: page 1.1.1 is 1240x1754, its bg area 62,88-1178,1666
        // 558x789 is half the bg area's 1116x1578 (1178-62 by 1666-88).
        Bitmap areaImage = Bitmap.createBitmap(558, 789, Bitmap.Config.ARGB_8888); // the area, halved
        areaImage.eraseColor(Color.WHITE);

        Bitmap page = PenBgCanvas.penBgBitmap(areaImage, "1.1.1");
        // 558 * 1.5 / 1116 = 0.75, so the padded page should be about 930x1316, with the area
        // starting at 46.5, 66.
        float scale = 558 * 1.5f / 1116; // the area image's pixels per page pixel
        assertEquals(1240 * scale, page.getWidth(), 2);
        assertEquals(1754 * scale, page.getHeight(), 2);
        RectF drawn = opaque(page);
        assertEquals(62 * scale, drawn.left, 1.5f);
        assertEquals(88 * scale, drawn.top, 1.5f);

        // setWidthAndHeight below replaces the 320x470 screen with the padded page's size.
        StreamingController c = new StreamingController(320, 470);
        c.setWidthAndHeight(page.getWidth(), page.getHeight(), "1.1.1");
        c.penDown();
        // The bg area's two corners, in page pixels, must map onto the corners of the drawn area
        // image.
        c.addCoordinate(62, 88, 100, 0);
        c.addCoordinate(1178, 1666, 100, 0);
        RectF stroke = new RectF();
        c.getPath().computeBounds(stroke, true);
        assertEquals(drawn.left, stroke.left, 1.5f);
        assertEquals(drawn.top, stroke.top, 1.5f);
        assertEquals(drawn.right, stroke.right, 1.5f);
        assertEquals(drawn.bottom, stroke.bottom, 1.5f);
    }

    /** Where the area image was drawn: the non-transparent span across the middle row and column. */
    private static RectF opaque(Bitmap b) {
        // Scanning only the middle row and column is enough because the area image is opaque white
        // and the padding transparent.
        int y = b.getHeight() / 2, x = b.getWidth() / 2;
        int left = 0, right = b.getWidth(), top = 0, bottom = b.getHeight();
        while (Color.alpha(b.getPixel(left, y)) == 0) left++;
        while (Color.alpha(b.getPixel(right - 1, y)) == 0) right--;
        while (Color.alpha(b.getPixel(x, top)) == 0) top++;
        while (Color.alpha(b.getPixel(x, bottom - 1)) == 0) bottom--;
        return new RectF(left, top, right, bottom);
    }
}
