/*
 * Connects a DrawFlipAdapter.ViewHolder to its row view: the constructor looks up the touch_image
 * view, requires it to exist and be a TouchImageView, and stores it in the holder's imageView
 * field. unbind drops both that field and the holder reference, and it can run only once per
 * binding.
 */
package com.raldalor.wkb.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;
import com.raldalor.wkb.ui.weiget.TouchImageView;

public class DrawFlipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrawFlipAdapter.ViewHolder target;

  @UiThread
  public DrawFlipAdapter$ViewHolder_ViewBinding(DrawFlipAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.touch_image, "field 'imageView'", TouchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawFlipAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
