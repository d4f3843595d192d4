/*
 * Callback a list adapter calls with the clicked row's holder, data and position.
 */
package com.raldalor.wkb.ui.adapter.base;

/**
 * Describe: RecyclerViewItem点击事件接口
 */
public interface OnItemClickListeners<T> {
    public void onItemClick(ViewHolder viewHolder, T data, int position);
}
