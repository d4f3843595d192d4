/*
 * Connects PenActivity's annotated fields to views in its layout, and wires the Cancel and Rescan
 * buttons to OnClickCancel and OnClickRescan. The constructor looks up each view by id under a
 * root view and assigns it to the activity. unbind reverses this by clearing every field and both
 * click listeners. Every lookup is required, so the layout must already be inflated when the
 * constructor runs.
 */
package com.raldalor.wkb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;
import com.raldalor.wkb.ui.weiget.LoadingView;

public class PenActivity_ViewBinding implements Unbinder {
  private PenActivity target;

  private View cancelView;
  private View reScanView;

  @UiThread
  public PenActivity_ViewBinding(PenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PenActivity_ViewBinding(final PenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", LoadingView.class);
    target.vStatusbar = Utils.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    target.scanTitle = Utils.findRequiredViewAsType(source, R.id.scan_title, "field 'scanTitle'", TextView.class);
    target.scanTitleMark = Utils.findRequiredViewAsType(source, R.id.scan_title_mark, "field 'scanTitleMark'", TextView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.load_layout, "field 'loadLayout'", LinearLayout.class);
    target.chooseTitle = Utils.findRequiredViewAsType(source, R.id.choose_title, "field 'chooseTitle'", TextView.class);
    target.chooseTitleMark = Utils.findRequiredViewAsType(source, R.id.choose_title_mark, "field 'chooseTitleMark'", TextView.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.choose_layout, "field 'chooseLayout'", LinearLayout.class);
    target.linkTitleMark = Utils.findRequiredViewAsType(source, R.id.link_title_mark, "field 'linkTitleMark'", TextView.class);
    target.linkPenName = Utils.findRequiredViewAsType(source, R.id.link_pen_name, "field 'linkPenName'", TextView.class);
    target.sound = Utils.findRequiredViewAsType(source, R.id.sound, "field 'sound'", SwitchCompat.class);
    target.sleepSound = Utils.findRequiredViewAsType(source, R.id.sleepSound, "field 'sleepSound'", SwitchCompat.class);
    target.hoverMode = Utils.findRequiredViewAsType(source, R.id.hoverMode, "field 'hoverMode'", SwitchCompat.class);
    target.penName = Utils.findRequiredViewAsType(source, R.id.pen_name, "field 'penName'", TextView.class);
    target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", TextView.class);
    target.linkLayout = Utils.findRequiredViewAsType(source, R.id.link_layout, "field 'linkLayout'", LinearLayout.class);
    // The cancel view is looked up once and cast separately for the field. It is kept in
    // cancelView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'OnClickCancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    // The debouncing listener drops a click that arrives before it re-enables itself, so a quick
    // double tap does not run OnClickCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_scan, "field 'reScan' and method 'OnClickRescan'");
    target.reScan = Utils.castView(view, R.id.re_scan, "field 'reScan'", Button.class);
    reScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRescan(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PenActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingview = null;
    target.vStatusbar = null;
    target.scanTitle = null;
    target.scanTitleMark = null;
    target.loadLayout = null;
    target.chooseTitle = null;
    target.chooseTitleMark = null;
    target.chooseLayout = null;
    target.linkTitleMark = null;
    target.linkPenName = null;
    target.sound = null;
    target.sleepSound = null;
    target.hoverMode = null;
    target.penName = null;
    target.battery = null;
    target.linkLayout = null;
    target.cancel = null;
    target.reScan = null;
    target.recyclerView = null;

    // The anonymous listeners capture the activity, so removing them lets the buttons stop
    // referring to it after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    reScanView.setOnClickListener(null);
    reScanView = null;
  }
}
