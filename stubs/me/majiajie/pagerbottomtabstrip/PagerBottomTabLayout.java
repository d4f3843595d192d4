/*
 * Stand-in for PagerBottomTabLayout of the me.majiajie.pagerbottomtabstrip library, which no
 * registry reachable here serves. Holds only what this project's MainUIUtil uses; it is not the
 * library's code. It reads no XML attributes of its own.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of equal tabs, each an icon over a title. The selected tab shows its selected icon
 * and its title in its checked colour; the others show their normal icon and grey text.
 */
public class PagerBottomTabLayout extends LinearLayout {

    public interface OnTabItemSelectedListener {
        /** The tab at index was selected by a tap; old is the tab selected before (-1: none). */
        void onSelected(int index, int old);
    }

    private static final int NORMAL_TEXT_COLOR = 0xFF888888;

    private final List<int[]> tabs = new ArrayList<>(); // normal icon, selected icon, checked colour
    private int selected = -1;
    private OnTabItemSelectedListener listener;

    public PagerBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Appends a tab; checkedColor is a colour value (not a resource id). */
    public void addItem(int normalIcon, int selectedIcon, String title, int checkedColor) {
        final int index = tabs.size();
        tabs.add(new int[]{normalIcon, selectedIcon, checkedColor});
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(normalIcon);
        int size = pad * 6;
        item.addView(icon, new LayoutParams(size, size));
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(NORMAL_TEXT_COLOR);
        item.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int old = selected;
                if (index != old) {
                    setSelect(index);
                    if (listener != null) {
                        listener.onSelected(index, old);
                    }
                }
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /** Marks the tab at index as selected (no listener call). */
    public void setSelect(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            boolean on = i == index;
            item.setSelected(on);
            ((ImageView) item.getChildAt(0)).setImageResource(tabs.get(i)[on ? 1 : 0]);
            ((TextView) item.getChildAt(1)).setTextColor(on ? tabs.get(i)[2] : NORMAL_TEXT_COLOR);
        }
    }

    public void setOnTabItemSelectedListener(OnTabItemSelectedListener listener) {
        this.listener = listener;
    }
}
