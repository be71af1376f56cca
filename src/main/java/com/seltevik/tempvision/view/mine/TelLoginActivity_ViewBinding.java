/*
 * Binds the views and tap handlers of a phone-number login screen into a TelLoginActivity through
 * ButterKnife. The constructor looks up the phone, code, send and checkbox views, stores them in
 * the activity's fields, and routes taps on five views to the activity's single onViewClicked. It
 * keeps its own references to the clickable views so that unbind can later remove their listeners.
 * unbind must run at most once, and only after the constructor.
 */
package com.seltevik.tempvision.view.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class TelLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TelLoginActivity target;

  /**
   * Click-bound views are held here only so unbind can detach their listeners, including ones the
   * activity has no field for.
   */
  private View sendTvView;

  private View backView;

  private View loginTvView;

  private View protocolTvView;

  private View agreementTvView;

  public TelLoginActivity_ViewBinding(TelLoginActivity target) {
    // Uses the window's decor view as the root to search, so every bound id must exist somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TelLoginActivity_ViewBinding(final TelLoginActivity target, View source) {
    this.target = target;

    View view;
    // If tel_et is missing or is not an EditText, ButterKnife throws here and binding stops.
    target.mtel = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'mtel'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'mSendTv' and method 'onViewClicked'");
    target.mSendTv = Utils.castView(view, R.id.send_tv, "field 'mSendTv'", TextView.class);
    sendTvView = view;
    // The debouncing listener drops repeat taps that come too soon after the first, so one fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAccept = Utils.findRequiredViewAsType(source, R.id.cb_accept, "field 'mAccept'", CheckBox.class);
    // The back view gets a listener only and no activity field, so its reference lives solely in
    // backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_tv, "method 'onViewClicked'");
    protocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onViewClicked'");
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TelLoginActivity target = this.target;
    // A second unbind throws instead of quietly clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtel = null;
    target.mCode = null;
    target.mSendTv = null;
    target.mAccept = null;

    // Listeners are detached before the references are dropped, so later taps no longer call into
    // the released activity.
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    protocolTvView.setOnClickListener(null);
    protocolTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
  }
}
