/*
 * Builds a padded bitmap that places a hot-area image at its position within a page background.
 * penBgBitmap enlarges the input 1.5 times with imgScale, looks up the area bounds and background
 * size for the address in application-wide maps, converts the margins around the area into bitmap
 * pixels, and draws the image into a larger, initially transparent bitmap at the left and top
 * margins.
 */
package com.raldalor.wkb.utils.pen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.BookPdfData;

public class PenBgCanvas {
    /**
     * Both maps must hold an entry for address; a missing one leaves areasBean or imageBean null,
     * and the first getter call throws. Area bounds are decimal strings parsed with
     * Integer.valueOf.
     */
    public static Bitmap penBgBitmap(Bitmap bitmap,String address){

        Bitmap canvasBitmap= imgScale(bitmap, 1.5);
        int width = canvasBitmap.getWidth();
        int height = canvasBitmap.getHeight();
        BookPdfData.DataBean.ListBean.PagesBean.AreasBean areasBean = WorkBoxApplication.getInstance().getPageBgAreaMap().get(address);
        BookPdfData.DataBean.ListBean.PagesBean.ImageBean imageBean = WorkBoxApplication.getInstance().getImageMap().get(address);
        //left top right bottom 为热区到背景4个边的距离
        int left = Integer.valueOf(areasBean.getX1());
        int top = Integer.valueOf(areasBean.getY1());
        int bg_width = imageBean.getWidth();
        int bg_height = imageBean.getHeight();
        // Distances from the area's far edges to the background's edges; for example, a 2480 px
        // wide background with x2 = 2200 gives right = 280.
        int right = bg_width - Integer.valueOf(areasBean.getX2());
        int bottom = bg_height - Integer.valueOf(areasBean.getY2());
        System.out.println("left-----top" + left+"-------"+top);
        System.out.println("bgw-bgh----------------" + bg_width+"-------"+bg_height);

        // Converts background-image pixels to scaled-bitmap pixels; the bitmap shows the hot area,
        // so for example a 600 px wide bitmap of a 1200 px wide area gives 0.5, turning a 200 px
        // left margin into 100.
        float m_scaleX = (float)width / (Integer.valueOf(areasBean.getX2()) - Integer.valueOf(areasBean.getX1()));
        float m_scaleY = (float)height / (Integer.valueOf(areasBean.getY2()) - Integer.valueOf(areasBean.getY1()));


        left = (int) (left * m_scaleX);
        top = (int) (top * m_scaleY);
        right = (int) (right * m_scaleX);
        bottom = (int) (bottom * m_scaleY);


        // The size is the scaled image plus all four scaled margins, so the result spans the whole
        // background at the image's scale, with the image offset by left and top.
        Bitmap dbg = Bitmap.createBitmap(width + left + right, height + top + bottom,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dbg);
        //绘制canvasBitmap
        canvas.drawBitmap(canvasBitmap, left, top, new Paint());

        return dbg;
    }

    /// <summary>
    /// 按比例缩放图片
    /// </summary>
    /// <param name="bitmap">原图片</param>
    /// <param name="factor">比例(如factor=0.8，则缩小到原图大小的80%)</param>
    /// <returns>新的图片(bitmap格式)</returns>
    public static Bitmap imgScale(Bitmap bitmap, double factor)
    {
        float scaleWidth = 1.0f;
        float scaleHeight = 1.0f;
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();

// 建立matrix
        scaleWidth *= factor;
        scaleHeight *= factor;

        // The same factor scales both axes, and filtering is on; a factor of 1.5 turns a 400x300
        // bitmap into 600x450.
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
        return resizeBmp;
    }
}
