/*
 * Stand-in for FlipView of the se.emilsjolander.flipview library, which no registry reachable here
 * serves. Written from this project's callers (WorkActivity, DrawActivity, LookWorkActivity and
 * DrawFlipAdapter), with only the members they use; it is not the library's code.
 */
package se.emilsjolander.flipview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Shows one page of its adapter at a time. A vertical swipe (up = next, down = previous) or
 * smoothFlipTo changes the page; the new page slides in and OnFlipListener hears of it at once.
 * A drag past the first or last page is an over-flip, reported to OnOverFlipListener.
 * Each page keeps its own view (handed back to the adapter as convertView), and the shown page's
 * view is rebuilt as soon as the adapter's data changes. While the adapter is empty the empty view
 * is shown instead of this view.
 */
public class FlipView extends FrameLayout {

    public interface OnFlipListener {
        void onFlippedToPage(FlipView v, int position, long id);
    }

    public interface OnOverFlipListener {
        void onOverFlip(FlipView v, OverFlipMode mode, boolean overFlippingPrevious,
                        float overFlipDistance, float flipDistancePerPage);
    }

    private static final int FLIP_DURATION = 300;
    /** Share of the drag the page follows while over-flipping. */
    private static final float RUBBER_BAND_FACTOR = 0.3f;

    private ListAdapter adapter;
    private final SparseArray<View> pageViews = new SparseArray<>();
    private int currentPage = 0;
    private View shownView;
    private View emptyView;
    private OnFlipListener onFlipListener;
    private OnOverFlipListener onOverFlipListener;
    private OverFlipMode overFlipMode = OverFlipMode.RUBBER_BAND;
    private boolean peakNext;
    private boolean peeked;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }

        @Override
        public void onInvalidated() {
            dataChanged();
        }
    };

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        dataChanged();
    }

    public void setOnFlipListener(OnFlipListener listener) {
        onFlipListener = listener;
    }

    public void setOnOverFlipListener(OnOverFlipListener listener) {
        onOverFlipListener = listener;
    }

    public void setOverFlipMode(OverFlipMode mode) {
        overFlipMode = mode;
    }

    /**
     * When on, the shown page lifts briefly once, the first time a later page exists while this
     * view has a size, to hint that more pages lie below.
     */
    public void peakNext(boolean peakNext) {
        this.peakNext = peakNext;
        peekIfWanted();
    }

    /**
     * The view shown in place of this one while the adapter has no pages.
     */
    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    /**
     * Shows the page at once (sliding in) and tells the flip listener; the shown page again does
     * nothing.
     */
    public void smoothFlipTo(int page) {
        if (page == currentPage) {
            return;
        }
        int direction = page > currentPage ? 1 : -1;
        currentPage = page;
        View view = buildPage(page);
        show(view);
        view.setTranslationY(direction * getHeight());
        // This stub slides the new page in, unlike the library's FlipView, which turns the page
        // with a fold over its middle.
        view.animate().translationY(0).setDuration(FLIP_DURATION).start();
        if (onFlipListener != null) {
            onFlipListener.onFlippedToPage(this, page, adapter.getItemId(page));
        }
    }

    private void dataChanged() {
        int count = adapter.getCount();
        for (int i = pageViews.size() - 1; i >= 0; i--) {
            if (pageViews.keyAt(i) >= count) {
                pageViews.removeAt(i);
            }
        }
        if (count == 0) {
            currentPage = 0;
            show(null);
        } else {
            currentPage = Math.min(currentPage, count - 1);
            show(buildPage(currentPage));
        }
        updateEmptyView();
        peekIfWanted();
    }

    /** Lets the adapter (re)build the page's view, reusing the view it made for it before. */
    private View buildPage(int position) {
        View view = adapter.getView(position, pageViews.get(position), this);
        pageViews.put(position, view);
        return view;
    }

    private void show(View view) {
        if (view == shownView) {
            return;
        }
        if (shownView != null) {
            shownView.animate().cancel();
            shownView.setTranslationY(0);
            removeView(shownView);
        }
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        shownView = view;
    }

    private void updateEmptyView() {
        boolean empty = adapter == null || adapter.getCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
        setVisibility(empty && emptyView != null ? GONE : VISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        peekIfWanted();
    }

    private void peekIfWanted() {
        if (peakNext && !peeked && getHeight() > 0 && shownView != null
                && adapter.getCount() > currentPage + 1) {
            peeked = true;
            final View view = shownView;
            view.animate().translationY(-getHeight() / 10f).setDuration(FLIP_DURATION)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            view.animate().translationY(0).setDuration(FLIP_DURATION).start();
                        }
                    }).start();
        }
    }

    // ----------------------------------------------------------------------------- touch

    /** Takes the gesture from the page once one finger moves vertically past the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                if (ev.getPointerCount() == 1 && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (shownView == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    drag(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release(dy, ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** dy > 0: the finger moves down, towards the previous page. */
    private void drag(float dy) {
        boolean previous = dy > 0;
        int target = previous ? currentPage - 1 : currentPage + 1;
        if (target < 0 || target >= adapter.getCount()) {
            float distance = Math.abs(dy) * RUBBER_BAND_FACTOR;
            shownView.setTranslationY(previous ? distance : -distance);
            if (onOverFlipListener != null) {
                onOverFlipListener.onOverFlip(this, overFlipMode, previous, distance, getHeight());
            }
        } else {
            shownView.setTranslationY(dy);
        }
    }

    /** A drag over a fifth of the height flips; anything less (or an over-flip) springs back. */
    private void release(float dy, boolean up) {
        int target = dy > 0 ? currentPage - 1 : currentPage + 1;
        if (up && target >= 0 && target < adapter.getCount() && Math.abs(dy) > getHeight() / 5f) {
            smoothFlipTo(target);
        } else {
            shownView.animate().translationY(0).setDuration(FLIP_DURATION).start();
        }
    }
}
