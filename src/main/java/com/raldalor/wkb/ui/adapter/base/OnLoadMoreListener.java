/*
 * Callback the list calls when it wants more data loaded.
 */
package com.raldalor.wkb.ui.adapter.base;

/**
 * Describe: 加载更多数据接口
 */
public interface OnLoadMoreListener {
    void onLoadMore(boolean loadMore);
}
