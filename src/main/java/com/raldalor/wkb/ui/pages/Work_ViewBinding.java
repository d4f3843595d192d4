/*
 * Connects Work's list, refresh layout, book labels, tab bar, layout container and FAB to views in
 * the page's layout. Taps on choose_book go to ClickChooseBook. choose_book is both a field and a
 * click target, so its view is kept here for unbind. A lookup throws if a view is missing or of
 * the wrong type. unbind nulls the target first, so calling it twice throws IllegalStateException.
 */
package com.raldalor.wkb.ui.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.raldalor.wkb.R;

public class Work_ViewBinding implements Unbinder {
  private Work target;

  /**
   * The choose_book view, kept only so unbind can detach its listener.
   */
  private View view2131230791;

  @UiThread
  public Work_ViewBinding(final Work target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_item_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.type_item_swipfreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.book_name = Utils.findRequiredViewAsType(source, R.id.book_name, "field 'book_name'", TextView.class);
    // One lookup serves both the choose_book field and the ClickChooseBook handler, so the message
    // names both.
    view = Utils.findRequiredView(source, R.id.choose_book, "field 'choose_book' and method 'ClickChooseBook'");
    target.choose_book = Utils.castView(view, R.id.choose_book, "field 'choose_book'", TextView.class);
    view2131230791 = view;
    // The debounced listener ignores a click that arrives while an earlier one is still being
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickChooseBook();
      }
    });
    // tl_1 must be a SegmentTabLayout in the layout, or the cast throws.
    target.tl_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tl_1'", SegmentTabLayout.class);
    target.book_lay = Utils.findRequiredViewAsType(source, R.id.book_lay, "field 'book_lay'", RelativeLayout.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.type_item_fab, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Work target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and then the listener leaves nothing in the bound views that still refers
    // to the Work instance.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.book_name = null;
    target.choose_book = null;
    target.tl_1 = null;
    target.book_lay = null;
    target.mFab = null;

    view2131230791.setOnClickListener(null);
    view2131230791 = null;
  }
}
