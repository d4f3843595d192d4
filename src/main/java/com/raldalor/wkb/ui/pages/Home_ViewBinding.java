/*
 * Connects Home's annotated fields to views inside the page's root view and sends pen taps to
 * openPen. Each lookup throws if its view is absent or of the wrong type, and the message names
 * the field. unbind nulls the target reference before anything else, so a second call throws
 * IllegalStateException.
 */
package com.raldalor.wkb.ui.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

public class Home_ViewBinding implements Unbinder {
  private Home target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View view2131230914;

  @UiThread
  public Home_ViewBinding(final Home target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the pen field and its click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.pen, "field 'pen' and method 'openPen'");
    target.pen = Utils.castView(view, R.id.pen, "field 'pen'", ImageView.class);
    view2131230914 = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap calls openPen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPen();
      }
    });
    // The remaining views are looked up and cast in one call each, since nothing else needs them
    // here.
    target.text = Utils.findRequiredViewAsType(source, R.id.home_pen_title, "field 'text'", TextView.class);
    target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.type_item_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.type_item_swipfreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.type_item_fab, "field 'mFab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pen = null;
    target.text = null;
    target.battery = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mFab = null;

    // Detaching the listener stops the pen view from holding a reference to the Home instance
    // through the click callback.
    view2131230914.setOnClickListener(null);
    view2131230914 = null;
  }
}
