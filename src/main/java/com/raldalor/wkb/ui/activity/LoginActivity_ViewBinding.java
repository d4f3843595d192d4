package com.raldalor.wkb.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldalor.wkb.R;

/**
 * Binds LoginActivity's phone and password fields and the login, SMS code and voice code clicks.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginView;
  private View dxYzmView;
  private View yyYzmView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Ids are looked up in the whole window, so setContentView must come before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.vStatusbar = Utils.findRequiredView(source, R.id.v_statusbar, "field 'vStatusbar'");
    // Throws IllegalStateException naming the field when the id is missing or the view is not an
    // EditText.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // The three buttons are looked up only for their clicks; they are not stored on the target.
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    // Debounced, so a quick double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.dx_yzm, "method 'dxCode'");
    dxYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dxCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.yy_yzm, "method 'yyCode'");
    yyYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yyCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are null after unbind, so activity code running later must not use them.
    target.vStatusbar = null;
    target.phone = null;
    target.password = null;

    // Clearing the listeners drops the references they hold to the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    dxYzmView.setOnClickListener(null);
    dxYzmView = null;
    yyYzmView.setOnClickListener(null);
    yyYzmView = null;
  }
}
