/*
 * Wires ChangePhoneActivity's fields and listeners. Text watchers on the phone and code inputs
 * call onValueChanged, and clicks on the send control, finish_tv0 and the back layout go to
 * onViewClicked. Each view that gets a listener, and each watcher, is stored in a field so unbind
 * can remove exactly those listeners. finish_tv is only assigned to mUnFinish and gets no
 * listener. unbind clears all fields and throws if called a second time.
 */
package com.seltevik.tempvision.view.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view2131296664;

  /**
   * Kept so unbind can remove this exact watcher instance from the phone input.
   */
  private TextWatcher view2131296664TextWatcher;

  private View view2131296380;

  private TextWatcher view2131296380TextWatcher;

  private View view2131296748;

  private View view2131296470;

  private View view2131296326;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Looks up views under the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // EditText.
    view = Utils.findRequiredView(source, R.id.phone_et, "field 'mPhone' and method 'onValueChanged'");
    target.mPhone = Utils.castView(view, R.id.phone_et, "field 'mPhone'", EditText.class);
    view2131296664 = view;
    view2131296664TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only onTextChanged forwards, so onValueChanged runs on every edit, including setText
        // calls made in code.
        target.onValueChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296664TextWatcher);
    view = Utils.findRequiredView(source, R.id.code_et, "field 'mCode' and method 'onValueChanged'");
    target.mCode = Utils.castView(view, R.id.code_et, "field 'mCode'", EditText.class);
    view2131296380 = view;
    view2131296380TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onValueChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296380TextWatcher);
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'mSend' and method 'onViewClicked'");
    target.mSend = Utils.castView(view, R.id.send_code_tv, "field 'mSend'", TextView.class);
    view2131296748 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession. The activity's later
    // setClickable(false) still blocks this view during the countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_tv0, "field 'mFinish' and method 'onViewClicked'");
    target.mFinish = Utils.castView(view, R.id.finish_tv0, "field 'mFinish'", TextView.class);
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No listener is attached, so taps on the inactive finish_tv do nothing through this binding.
    target.mUnFinish = Utils.findRequiredViewAsType(source, R.id.finish_tv, "field 'mUnFinish'", TextView.class);
    // back_layout has no field in the activity; the view is stored only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields on the activity are cleared first. Listeners are then removed through the stored view
    // references, which do not depend on those fields.
    target.mPhone = null;
    target.mCode = null;
    target.mSend = null;
    target.mFinish = null;
    target.mUnFinish = null;

    ((TextView) view2131296664).removeTextChangedListener(view2131296664TextWatcher);
    view2131296664TextWatcher = null;
    view2131296664 = null;
    ((TextView) view2131296380).removeTextChangedListener(view2131296380TextWatcher);
    view2131296380TextWatcher = null;
    view2131296380 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
