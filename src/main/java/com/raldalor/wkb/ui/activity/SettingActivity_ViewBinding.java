package com.raldalor.wkb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

/**
 * Binds SettingActivity's status bar placeholder and toolbar, and the log-out click.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View loginOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the activity's whole window, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.vStatusbar = Utils.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // login_out is looked up only for its click; it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.login_out, "method 'loginOut'");
    // This is kept here because the target has no field for this view, and unbind needs it to
    // remove the listener.
    loginOutView = view;
    // The debouncing listener drops a second tap that comes before the first is handled, so a
    // double tap runs loginOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusbar = null;
    target.mToolbar = null;

    // The listener captures the activity, so removing it drops that reference along with the view.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
