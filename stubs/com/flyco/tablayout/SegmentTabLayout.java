/*
 * Stand-in for SegmentTabLayout of the com.flyco.tablayout library, which no registry reachable
 * here serves. Written from this project's callers (ui.pages.Work and its binding), with only the
 * members they use; it is not the library's code. It reads no XML attributes of its own.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A row of equal text tabs inside a white outline, made for a bar in the theme's primary colour
 * (the app's only one): the selected tab is filled white with its text in the primary colour,
 * the others show white text. The first tab starts selected.
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int DEFAULT_COLOR = 0xFF1E88E5;
    private static final int WHITE = 0xFFFFFFFF;

    private final int color;
    private final float corner;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue value = new TypedValue();
        color = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                ? value.data : DEFAULT_COLOR;
        corner = 4 * getResources().getDisplayMetrics().density;
        GradientDrawable outline = new GradientDrawable();
        outline.setStroke((int) getResources().getDisplayMetrics().density, WHITE);
        outline.setCornerRadius(corner);
        setBackground(outline);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        currentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        currentTab = position;
        updateTabs();
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? color : WHITE);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(WHITE);
                fill.setCornerRadius(corner);
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
