/*
 * Connects My's two text labels and sends taps on the setting and my_info views to setting and
 * myInfo. A lookup throws if its view is absent or has the wrong type. The click views are kept
 * only so unbind can detach their listeners. unbind nulls the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.raldalor.wkb.ui.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

public class My_ViewBinding implements Unbinder {
  private My target;

  /**
   * Tap target for setting; it is not stored on My, only kept here for unbind.
   */
  private View view2131230957;

  /**
   * Tap target for myInfo, kept for the same reason.
   */
  private View view2131230894;

  @UiThread
  public My_ViewBinding(final My target, View source) {
    this.target = target;

    View view;
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.deptName = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'deptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
    view2131230957 = view;
    // The debounced listener ignores a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info, "method 'myInfo'");
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    My target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentName = null;
    target.deptName = null;

    // Clearing both listeners stops the views from holding the My instance through their
    // callbacks.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
  }
}
