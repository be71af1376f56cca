/*
 * Wires a NewMeasuringFragment to its layout with ButterKnife. The constructor looks up each
 * required view in the source hierarchy and stores it into the fragment's matching field.
 * Clickable views get a debouncing listener that forwards every click to the fragment's single
 * onViewClicked method, which tells them apart by view id. References to those clickable views are
 * kept in the view fields so unbind can detach their listeners and clear every field it set,
 * leaving the fragment holding no views. The constructor must run once the fragment's view exists,
 * and unbind may be called only once.
 */
package com.seltevik.tempvision.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.widget.GradientColorTextView;
import com.seltevik.tempvision.widget.RoundImageView;

public class NewMeasuringFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private NewMeasuringFragment target;

    /**
     * Each of these holds one clicked view only so unbind can remove its listener. Nine views get
     * listeners, and three of them (stored in view0a14, view09e1 and view0f4d) have no matching
     * field on the fragment.
     */
    private View view1136;
    private View view0f38;
    private View view0d82;
    private View view0f0c;
    private View view0d4e;
    private View view0a0a;
    private View view0a14;
    private View view09e1;
    private View view0f4d;

    /**
     * Every lookup is required. If an id is absent from source, or a view has the wrong class,
     * Utils throws with the quoted field or method description naming what failed, so the layout
     * and the fragment's fields must stay in step.
     */
    public NewMeasuringFragment_ViewBinding(final NewMeasuringFragment target, View source) {
        this.target = target;

        View view;
        target.mLlyShowBleState = Utils.findRequiredViewAsType(source, R.id.lly_ble_state, "field 'mLlyShowBleState'", LinearLayout.class);
        target.mRlyIsShowConnect = Utils.findRequiredViewAsType(source, R.id.rly_ble_is_connect_state, "field 'mRlyIsShowConnect'", RelativeLayout.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so one reference serves the field, the unbind slot and the listener.
        view = Utils.findRequiredView(source, R.id.lly_root, "field 'mRoot' and method 'onViewClicked'");
        target.mRoot = Utils.castView(view, R.id.lly_root, "field 'mRoot'", LinearLayout.class);
        view1136 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on a control such as
        // a record button reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get a field but no listener. In the layout, mMeasuringTemp and
        // mMeasuringHighTemp must be GradientColorTextView and mUserDocPic must be RoundImageView,
        // not merely TextView or ImageView, or the typed lookup throws.
        target.mMeasuringSet = Utils.findRequiredViewAsType(source, R.id.iv_measuring_set, "field 'mMeasuringSet'", ImageView.class);
        target.ivSwitchDoc = Utils.findRequiredViewAsType(source, R.id.iv_switch_doc, "field 'ivSwitchDoc'", ImageView.class);
        target.mBleConnectState = Utils.findRequiredViewAsType(source, R.id.tv_ble_connect, "field 'mBleConnectState'", TextView.class);
        target.mShareing = Utils.findRequiredViewAsType(source, R.id.tv_shareing, "field 'mShareing'", TextView.class);
        target.mBlePower = Utils.findRequiredViewAsType(source, R.id.iv_ble_power_img, "field 'mBlePower'", ImageView.class);
        target.mBlePowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_ble_power_number, "field 'mBlePowerNumber'", TextView.class);
        target.mMeasuringTemp = Utils.findRequiredViewAsType(source, R.id.tv_new_measuring_temp, "field 'mMeasuringTemp'", GradientColorTextView.class);
        target.mMeasuringTempUnit = Utils.findRequiredViewAsType(source, R.id.tv_new_measuring_temp_unit, "field 'mMeasuringTempUnit'", TextView.class);
        target.mMeasuringHighTemp = Utils.findRequiredViewAsType(source, R.id.tv_new_measuring_high_temp, "field 'mMeasuringHighTemp'", GradientColorTextView.class);
        target.mThermometer = Utils.findRequiredViewAsType(source, R.id.iv_thermometer, "field 'mThermometer'", ImageView.class);
        target.mUserDocPic = Utils.findRequiredViewAsType(source, R.id.riv_user_doc_pic, "field 'mUserDocPic'", RoundImageView.class);
        target.mUserDocName = Utils.findRequiredViewAsType(source, R.id.tv_user_doc_name, "field 'mUserDocName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_gray_record_temp, "field 'mStartGrayRecordTemp' and method 'onViewClicked'");
        target.mStartGrayRecordTemp = Utils.castView(view, R.id.tv_start_gray_record_temp, "field 'mStartGrayRecordTemp'", TextView.class);
        view0f38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_record_temp, "field 'mStartRecordTemp' and method 'onViewClicked'");
        target.mStartRecordTemp = Utils.castView(view, R.id.tv_start_record_temp, "field 'mStartRecordTemp'", TextView.class);
        view0d82 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stop_record_temp, "field 'mStopRecordTemp' and method 'onViewClicked'");
        target.mStopRecordTemp = Utils.castView(view, R.id.tv_stop_record_temp, "field 'mStopRecordTemp'", TextView.class);
        view0f0c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mRecordTime sits among the clickable record and share controls but is display-only, so
        // it has no unbind slot.
        target.mRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_start_record_time, "field 'mRecordTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_shareing, "field 'mCancelShareing' and method 'onViewClicked'");
        target.mCancelShareing = Utils.castView(view, R.id.tv_cancel_shareing, "field 'mCancelShareing'", TextView.class);
        view0d4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_home_temp, "field 'mHomeTemp' and method 'onViewClicked'");
        target.mHomeTemp = Utils.castView(view, R.id.lly_home_temp, "field 'mHomeTemp'", LinearLayout.class);
        view0a0a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views are bound only for their click. The fragment has no field for them,
        // so unbind clears only their listeners.
        view = Utils.findRequiredView(source, R.id.lly_ble_state1, "method 'onViewClicked'");
        view0a14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fly_measuring_set, "method 'onViewClicked'");
        view09e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_measuring_select_doc, "method 'onViewClicked'");
        view0f4d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field nulled before anything else, so a repeated
        // call hits the exception instead of clearing a second time.
        NewMeasuringFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here so the fragment keeps no views after
        // its own view is gone. A new field added above needs a matching line here.
        target.mLlyShowBleState = null;
        target.mRlyIsShowConnect = null;
        target.mRoot = null;
        target.mMeasuringSet = null;
        target.ivSwitchDoc = null;
        target.mBleConnectState = null;
        target.mShareing = null;
        target.mBlePower = null;
        target.mBlePowerNumber = null;
        target.mMeasuringTemp = null;
        target.mMeasuringTempUnit = null;
        target.mMeasuringHighTemp = null;
        target.mThermometer = null;
        target.mUserDocPic = null;
        target.mUserDocName = null;
        target.mStartGrayRecordTemp = null;
        target.mStartRecordTemp = null;
        target.mStopRecordTemp = null;
        target.mRecordTime = null;
        target.mCancelShareing = null;
        target.mHomeTemp = null;

        // Listeners are removed because each anonymous listener captures the fragment, and the
        // views would otherwise keep referring to it.
        view1136.setOnClickListener(null);
        view1136 = null;
        view0f38.setOnClickListener(null);
        view0f38 = null;
        view0d82.setOnClickListener(null);
        view0d82 = null;
        view0f0c.setOnClickListener(null);
        view0f0c = null;
        view0d4e.setOnClickListener(null);
        view0d4e = null;
        view0a0a.setOnClickListener(null);
        view0a0a = null;
        view0a14.setOnClickListener(null);
        view0a14 = null;
        view09e1.setOnClickListener(null);
        view09e1 = null;
        view0f4d.setOnClickListener(null);
        view0f4d = null;
    }
}
