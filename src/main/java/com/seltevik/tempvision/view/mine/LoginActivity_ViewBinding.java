/*
 * Connects the four clickable views on the login screen to LoginActivity.onViewClicked, then
 * detaches them again on unbind.
 */
package com.seltevik.tempvision.view.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBack;

  private View viewTelLogin;

  private View viewWechatLogin;

  private View viewProtocol;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches for views under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws, and the quoted method name appears in the
    // error message. Each view gets a debouncing listener that filters out rapid repeat clicks
    // before forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_login, "method 'onViewClicked'");
    viewTelLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_tv, "method 'onViewClicked'");
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'onViewClicked'");
    viewWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind call throws. The first call clears the target, removes all four listeners
    // and drops the view references so the activity is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTelLogin.setOnClickListener(null);
    viewTelLogin = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
  }
}
