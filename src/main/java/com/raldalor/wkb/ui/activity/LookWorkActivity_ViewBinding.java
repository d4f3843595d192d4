/*
 * Connects LookWorkActivity's four @BindView fields to their views and clears them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one looks
 * each id up under the given root. unbind nulls the fields once and throws if called again.
 */
package com.raldalor.wkb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

import se.emilsjolander.flipview.FlipView;

public class LookWorkActivity_ViewBinding implements Unbinder {
  private LookWorkActivity target;

  @UiThread
  public LookWorkActivity_ViewBinding(LookWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookWorkActivity_ViewBinding(LookWorkActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent; the AsType calls also
    // fail when the view has a different class.
    target.vStatusbar = Utils.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFlipView = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'mFlipView'", FlipView.class);
    target.cur_page = Utils.findRequiredViewAsType(source, R.id.cur_page, "field 'cur_page'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the IllegalStateException.
    this.target = null;

    target.vStatusbar = null;
    target.mToolbar = null;
    target.mFlipView = null;
    target.cur_page = null;
  }
}
