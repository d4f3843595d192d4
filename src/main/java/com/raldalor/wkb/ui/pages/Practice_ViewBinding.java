/*
 * Connects Practice's web view, progress bar and title label to views in the page's layout. It
 * also sends taps on the refresh button to ref and taps on the back area to webBack. Those two
 * views are both stored on Practice and kept here, so unbind can remove their listeners. A lookup
 * throws if its view is missing or of the wrong type. unbind nulls the target first, so a second
 * call throws IllegalStateException.
 */
package com.raldalor.wkb.ui.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

public class Practice_ViewBinding implements Unbinder {
  private Practice target;

  /**
   * Refresh button; the same view Practice holds as refBtn.
   */
  private View view2131230927;

  /**
   * Back area; the same view Practice holds as webBack.
   */
  private View view2131231036;

  @UiThread
  public Practice_ViewBinding(final Practice target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", ProgressBar.class);
    // One lookup serves both the refBtn field and the ref click handler, so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.ref_btn, "field 'refBtn' and method 'ref'");
    target.refBtn = Utils.castView(view, R.id.ref_btn, "field 'refBtn'", ImageView.class);
    view2131230927 = view;
    // The debounced listener ignores a click that arrives while an earlier one is still being
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ref();
      }
    });
    // Same pattern for webBack, which is cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.web_back, "field 'webBack' and method 'webBack'");
    target.webBack = Utils.castView(view, R.id.web_back, "field 'webBack'", LinearLayout.class);
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.webBack();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.practice_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Practice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; both have to happen so no reference to
    // Practice remains.
    target.webView = null;
    target.bar = null;
    target.refBtn = null;
    target.webBack = null;
    target.titleView = null;

    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
  }
}
