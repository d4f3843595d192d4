package com.raldalor.wkb.ui.weiget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that shows its image fitted to the view (zoom 1) and lets it be pinched between
 * the min and max zoom and dragged while zoomed in. While zoomed in (or pinching) it keeps the
 * touches from its parent; otherwise the parent may take them (the flip view's page swipe).
 */
public class TouchImageView extends ImageView {

    private Matrix matrix;
    /**
     * Zoom is measured against the fitted image, so 1 means the whole image fits the view.
     */
    private float minScale = 1f;
    private float maxScale = 3f;
    /** Current zoom relative to the fitted image. */
    private float saveScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private final PointF last = new PointF();
    private boolean scaling;
    /**
     * -1 means no drawable has been measured, so the first image always gets fitted.
     */
    private int drawableW = -1;
    private int drawableH = -1;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        matrix = new Matrix();
        // Without ScaleType.MATRIX, setImageMatrix would have no effect on drawing.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The zoom is clamped and the step recomputed from it. For example, zoom 2.5 and
                // factor 1.6 would give 4, which is clamped to 3, so the step is 1.2.
                float target = Math.max(minScale, Math.min(maxScale, saveScale * factor));
                factor = target / saveScale;
                saveScale = target;
                // Scaling about the focus point keeps the spot between the fingers in place.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                return true;
            }
        });
        // The view has no size yet, so this only records the drawable size. onSizeChanged does the
        // fit.
        fitImage();
    }

    public void setMaxZoom(float max) {
        maxScale = max;
    }

    public void setMinZoom(float min) {
        minScale = min;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The same picture set again (a page drawn on) keeps the zoom; a new size refits.
        if (matrix != null && drawable != null
                && (drawable.getIntrinsicWidth() != drawableW || drawable.getIntrinsicHeight() != drawableH)) {
            // The super constructor can set a drawable from XML before init has run, when matrix
            // is still null. That is why the check for a null matrix comes first.
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so any size change resets the zoom to 1.
        fitImage();
    }

    /**
     * Zoom 1: the whole image centred in the view.
     */
    private void fitImage() {
        Drawable d = getDrawable();
        // Drawables without an intrinsic size, such as plain colours, are left as they are.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        drawableW = d.getIntrinsicWidth();
        drawableH = d.getIntrinsicHeight();
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The image is scaled by the tighter of the two ratios. For example, a 1000x500 image in a
        // 500x500 view gets min(0.5, 1) = 0.5 and becomes 500x250, moved down by 125.
        float scale = Math.min((float) getWidth() / drawableW, (float) getHeight() / drawableH);
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - scale * drawableW) / 2f, (getHeight() - scale * drawableH) / 2f);
        saveScale = 1f;
        setImageMatrix(matrix);
    }

    /**
     * Keeps the image over the view: centred along a side where it is smaller than the view, and
     * with no gap at the edges where it is larger.
     */
    private void fixTranslation() {
        float[] v = new float[9];
        matrix.getValues(v);
        // There is no rotation or skew, so the scale entries give the image's drawn size.
        float w = drawableW * v[Matrix.MSCALE_X];
        float h = drawableH * v[Matrix.MSCALE_Y];
        float dx = fix(v[Matrix.MTRANS_X], getWidth(), w);
        float dy = fix(v[Matrix.MTRANS_Y], getHeight(), h);
        matrix.postTranslate(dx, dy);
    }

    private static float fix(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            // For example, with a view of 500, content of 250 and trans 100, dx = 125 - 100 = 25,
            // which centres the content.
            return (viewSize - contentSize) / 2f - trans;
        }
        if (trans > 0) {
            // This closes a gap at the left or top edge.
            return -trans;
        }
        if (trans < viewSize - contentSize) {
            // This closes a gap at the right or bottom edge. For example, with a view of 500,
            // content of 1000 and trans -600, the lowest allowed trans is -500, so dx = 100.
            return viewSize - contentSize - trans;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so it sees the pointers come and go.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging happens only when zoomed in and not pinching.
                if (!scaling && saveScale > minScale) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    fixTranslation();
                }
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on screen goes on dragging from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(index), event.getY(index));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // scaling stays true until the last finger lifts, so the image does not jump into
                // a drag at the end of a pinch.
                scaling = false;
                break;
        }
        if (getParent() != null) {
            // At the minimum zoom the parent may take the gesture again.
            getParent().requestDisallowInterceptTouchEvent(scaling || saveScale > minScale);
        }
        setImageMatrix(matrix);
        invalidate();
        // All events are taken, so the view gets the rest of each gesture.
        return true;
    }
}
