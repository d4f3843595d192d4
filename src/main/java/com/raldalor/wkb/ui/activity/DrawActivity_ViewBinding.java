package com.raldalor.wkb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

import se.emilsjolander.flipview.FlipView;

/**
 * Binds DrawActivity's page flipper and status bar placeholder, and the reset and submit clicks.
 */
public class DrawActivity_ViewBinding implements Unbinder {
  private DrawActivity target;

  private View backView;
  private View submitView;

  @UiThread
  public DrawActivity_ViewBinding(DrawActivity target) {
    // The decor view covers the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawActivity_ViewBinding(final DrawActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is missing or the view is not a
    // FlipView.
    target.mFlipView = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'mFlipView'", FlipView.class);
    target.vStatusbar = Utils.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    // The buttons are looked up only for their clicks; DrawActivity keeps no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap calls back() or submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlipView = null;
    target.vStatusbar = null;

    // Clearing the listeners drops the references they hold to the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
