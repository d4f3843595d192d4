package com.raldalor.wkb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

/**
 * Binds WorkDetailActivity's question image, result and remark views, and the clear (qk) and
 * submit (dingz) buttons.
 */
public class WorkDetailActivity_ViewBinding implements Unbinder {
  private WorkDetailActivity target;

  private View cancelView;
  private View dingzView;

  @UiThread
  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    // The one-argument form searches the activity's whole window, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.vStatusbar = Utils.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The field name and the id differ: tm_img is the view with id work_tm.
    target.tm_img = Utils.findRequiredViewAsType(source, R.id.work_tm, "field 'tm_img'", ImageView.class);
    // The cancel button's click calls qk, not a method named after the field.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'qk'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qk();
      }
    });
    // The dingz button's click calls dingz.
    view = Utils.findRequiredView(source, R.id.dingz, "field 'dingz' and method 'dingz'");
    target.dingz = Utils.castView(view, R.id.dingz, "field 'dingz'", Button.class);
    dingzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dingz();
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // right_img is the view with id right_status.
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_status, "field 'right_img'", ImageView.class);
    target.tea_py = Utils.findRequiredViewAsType(source, R.id.tea_py, "field 'tea_py'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusbar = null;
    target.mToolbar = null;
    target.tm_img = null;
    target.cancel = null;
    target.dingz = null;
    target.textView3 = null;
    target.textView4 = null;
    target.right_img = null;
    target.tea_py = null;

    // The listeners capture the activity, so they are removed as well as the fields being cleared.
    cancelView.setOnClickListener(null);
    cancelView = null;
    dingzView.setOnClickListener(null);
    dingzView = null;
  }
}
