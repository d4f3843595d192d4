/*
 * Lists discovered Bluetooth devices in a RecyclerView, one row per device showing its name, and
 * reports row taps and long presses by position to a registered listener. Devices enter only
 * through addItem, which skips ones already present, and leave only through clear; both refresh
 * the whole list. Each holder remembers the position it was last bound to, so a click maps back to
 * the device through getItem(position).
 */
package com.raldalor.wkb.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldalor.wkb.R;

import java.util.ArrayList;

public class BLEDeviceItemAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private ArrayList<BluetoothDevice> mItems = new ArrayList<BluetoothDevice>();
    private OnRecyclerViewListener onRecyclerViewListener;

    public BLEDeviceItemAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public OnRecyclerViewListener getOnRecyclerViewListener() {
        return onRecyclerViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.device_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Stored on the holder because its click handlers only receive the View; they report this
        // bound position.
        viewHolder.position = position;
        BluetoothDevice item = mItems.get(position);
        // getName() can be null for a device that has not reported a name, and the row then shows
        // empty text.
        viewHolder.tv.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void addItem(BluetoothDevice dev) {
        // contains() compares with equals, so a device reported again by a later scan result is
        // added once, and the list is refreshed only when it grew.
        if(!mItems.contains(dev)) {
            mItems.add(dev);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if(mItems!=null)
            mItems.clear();
        notifyDataSetChanged();
    }

    public BluetoothDevice getItem(int position) {
        return mItems.get(position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        TextView tv;
        View rootView;
        int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView=itemView;
            tv=(TextView)rootView.findViewById(R.id.pen_name);
            rootView.setOnClickListener(this);
            rootView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(onRecyclerViewListener != null){
                onRecyclerViewListener.onItemClick(position);
            }

        }

        @Override
        public boolean onLongClick(View v) {
            if(onRecyclerViewListener != null){
                onRecyclerViewListener.onItemLongClick(position);
            }
            // Returns false whatever the listener returns, so the long press is not reported as
            // consumed.
            return false;
        }
    }

    /**
     * Both callbacks receive the position bound to the touched row; the holder does not use the
     * result of onItemLongClick.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
        boolean onItemLongClick(int position);
    }
}
