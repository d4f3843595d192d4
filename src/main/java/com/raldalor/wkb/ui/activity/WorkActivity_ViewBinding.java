package com.raldalor.wkb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

import se.emilsjolander.flipview.FlipView;

/**
 * Binds WorkActivity's page flipper, page label and the reset and submit buttons.
 */
public class WorkActivity_ViewBinding implements Unbinder {
  private WorkActivity target;

  private View backView;
  private View submitView;

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target) {
    // The one-argument form searches the activity's whole window, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActivity_ViewBinding(final WorkActivity target, View source) {
    this.target = target;

    View view;
    target.vStatusbar = Utils.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    // back resets the current page to its plain background.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    // The same view serves as the field and as the click target. castView throws if it is not a
    // Button.
    target.back = Utils.castView(view, R.id.back, "field 'back'", Button.class);
    // This is kept so unbind can remove the listener even after target.back is cleared.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // submit is bound the same way as back: field, click and a kept view for unbind.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mFlipView = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'mFlipView'", FlipView.class);
    target.cur_page = Utils.findRequiredViewAsType(source, R.id.cur_page, "field 'cur_page'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusbar = null;
    target.back = null;
    target.submit = null;
    target.mFlipView = null;
    target.cur_page = null;

    // The listeners capture the activity, so they are removed as well as the fields being cleared.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
