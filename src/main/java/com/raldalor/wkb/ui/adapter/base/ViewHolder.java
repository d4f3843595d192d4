package com.raldalor.wkb.ui.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of BaseAdapter: finds the row's views by id (once) and fills them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        // A missing id stores null, so it is searched for again on each call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * The view with this id must be a TextView or a subclass, or the cast throws.
     */
    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    /**
     * A button of the row: text (left as it is when null) and a click that reports the row's
     * position to the listener.
     */
    public ViewHolder setBtn(int viewId, String text, final ItemBtnListener listener) {
        View view = getView(viewId);
        if (text != null) {
            ((TextView) view).setText(text);
        }
        // Each bind replaces the previous listener, so a recycled row reports its current
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // While the row is being removed, this position can be
                    // RecyclerView.NO_POSITION, and it is passed on as it is.
                    listener.ItemBtnListener(getAdapterPosition());
                }
            }
        });
        return this;
    }

    /**
     * Click on a row's button.
     */
    public interface ItemBtnListener {
        void ItemBtnListener(int position);
    }
}
