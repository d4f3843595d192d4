package com.raldalor.wkb.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a list of T: each row is inflated from getItemLayoutId() and filled by
 * convert; a click on a row goes to the OnItemClickListeners. Opened for load-more, the list ends
 * with the loading view (setLoadingView), and showing it asks the OnLoadMoreListener for more.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * These are the view types. Only the last position can be TYPE_FOOTER.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected Context mContext;
    protected List<T> mDatas;
    private boolean mOpenLoadMore;
    private int mLoadingLayoutId;
    private OnItemClickListeners<T> mItemClickListener;
    private OnLoadMoreListener mLoadMoreListener;

    /**
     * The list is kept as given, not copied, so a caller's later changes show up only after a
     * notify. A null list fails in getItemCount.
     */
    public BaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = datas;
        mOpenLoadMore = isOpenLoadMore;
    }

    protected abstract int getItemLayoutId();

    protected abstract void convert(ViewHolder holder, T data);

    @Override
    public int getItemCount() {
        // For example, 10 rows with a footer give 11 items, and the footer sits at position 10.
        return mDatas.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasFooter() && position == mDatas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    private boolean hasFooter() {
        // There is no footer when load-more is off, before setLoadingView gives a layout (id 0),
        // or while the list is empty.
        return mOpenLoadMore && mLoadingLayoutId != 0 && mDatas.size() > 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_FOOTER) {
            // The footer gets no click listener, so only rows reach the OnItemClickListeners.
            return new ViewHolder(inflater.inflate(mLoadingLayoutId, parent, false));
        }
        final ViewHolder holder = new ViewHolder(inflater.inflate(getItemLayoutId(), parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // The position is read at click time. It may be NO_POSITION, or past a list that
                // has since shrunk, and such clicks are dropped.
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION && position < mDatas.size()) {
                    mItemClickListener.onItemClick(holder, mDatas.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The end of the list is in sight.
            if (mLoadMoreListener != null) {
                // This runs every time the footer is bound, including when it scrolls back into
                // view, so the listener may be asked again while a load is under way.
                mLoadMoreListener.onLoadMore(false);
            }
        } else {
            convert(holder, mDatas.get(position));
        }
    }

    /**
     * Replaces the rows with (a copy of) the list given.
     */
    public void setNewData(List<T> datas) {
        // A null list throws here, because the ArrayList constructor does not accept null.
        mDatas = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The layout shown at the end of the list while more is loaded.
     */
    public void setLoadingView(int layoutId) {
        // hasFooter reads this on every count, so the footer appears or goes at the next notify.
        mLoadingLayoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListeners<T> listener) {
        mItemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }
}
