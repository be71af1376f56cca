/*
 * Lets the user pick the high and low temperature alarm thresholds and turn vibration and the
 * warning sound on or off. Every choice is stored through spUtils preferences under setHighTemp,
 * setLowTemp, setVibrator and setWarningMusic. initView first chooses Celsius or Fahrenheit option
 * lists from the stored setTempUnit, then attaches the switch listeners, shows saved or default
 * thresholds, and finally restores the switch states. Tapping a threshold row builds a fresh
 * single-column picker over the matching list, and confirming writes the chosen string to both the
 * label and preferences.
 */
package com.seltevik.tempvision.view.home;

import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseActivity;
import com.seltevik.tempvision.util.SoundPlayUtils;
import com.seltevik.tempvision.util.spUtils;
import com.seltevik.tempvision.widget.SwitchButton;

import java.util.Arrays;
import java.util.List;

public class NewMeasuringSetActivity extends BaseActivity {
    private static final String TAG = NewMeasuringSetActivity.class.getSimpleName();
    @BindView(R.id.lly_high_select)
    LinearLayout mHigh_select;
    @BindView(R.id.lly_low_select)
    LinearLayout mLow_select;
    @BindView(R.id.tv_low_temp)
    TextView mTv_low_temp;
    @BindView(R.id.tv_high_temp)
    TextView mTv_High_temp;
    @BindView(R.id.sb_shake_set)
    SwitchButton mSb_shake_set;
    @BindView(R.id.sb_warning_music_set)
    SwitchButton mSb_warning_music_set;

    /**
     * Option lists for the pickers, filled by switchTempUnit, so they stay null until initView
     * runs.
     */
    private List<String> mHighList ;
    private List<String> mLowTemps ;

    /**
     * Rebuilt on every threshold tap, so it always refers to the picker for the row tapped most
     * recently.
     */
    private OptionsPickerView pvCustomOptions;

    public NewMeasuringSetActivity() {
        super(R.layout.activity_new_measuring_set);
    }

    @Override
    protected void initView() {
        super.initView();
        // Order matters: initSwitchButton forces both switches on before checkSwitchButtonState
        // sets them from stored values, so the saved state wins. Swapping those two calls would
        // show both switches on regardless of preferences.
        switchTempUnit();
        initSwitchButton();
        checkTempChange();
        checkSwitchButtonState();
    }

    private void switchTempUnit() {
        // Unit 0, which is also the value when nothing is stored, and unit 1 select the Celsius
        // lists. Any other value selects the Fahrenheit lists.
        if (((spUtils.getInt(this, "setTempUnit", 0) == 0) || (spUtils.getInt(this, "setTempUnit", 0) == 1))){
            mHighList =Arrays.asList(getResources().getStringArray(R.array.HighTemps));
            mLowTemps = Arrays.asList(getResources().getStringArray(R.array.LowTemps));
        } else {
            mHighList =Arrays.asList(getResources().getStringArray(R.array.HighTempFs));
            mLowTemps = Arrays.asList(getResources().getStringArray(R.array.LowTempFs));
        }
    }

    private void checkTempChange() {
        // A stored threshold is shown exactly as saved, whatever the current unit. Only when none
        // is stored does the default follow the unit; for example, setTempUnit 2 with no
        // setHighTemp shows 99.5℉.
        if (!spUtils.getString(this, "setHighTemp", "").isEmpty()){
            String tempHigh = spUtils.getString(this, "setHighTemp", "");
            mTv_High_temp.setText(tempHigh);
        } else if (((spUtils.getInt(this, "setTempUnit", 0) == 0) || (spUtils.getInt(this, "setTempUnit", 0) == 1))){
            mTv_High_temp.setText("37.5℃");
        } else {
            mTv_High_temp.setText("99.5℉");
        }
        if (!spUtils.getString(this, "setLowTemp", "").isEmpty()){
            String tempLow = spUtils.getString(this, "setLowTemp", "");
            mTv_low_temp.setText(tempLow);
        } else if (((spUtils.getInt(this, "setTempUnit", 0) == 0) || (spUtils.getInt(this, "setTempUnit", 0) == 1))){
            mTv_low_temp.setText("36.0℃");
        } else {
            mTv_low_temp.setText("96.8℉");
        }
    }

    private void checkSwitchButtonState() {
       // Both preferences default to true, so before anything is stored the screen shows vibration
       // and the warning sound enabled.
       if (spUtils.getBoolean(this, "setVibrator", true)){
           mSb_shake_set.setToggleOn(true);
       } else {
           mSb_shake_set.setToggleOff(true);
       }

        if (spUtils.getBoolean(this,"setWarningMusic",true)){
            mSb_warning_music_set.setToggleOn(true);
        }else {
            mSb_warning_music_set.setToggleOff(true);
        }
    }

    private void initSwitchButton() {
        mSb_shake_set.setToggleOn(true);
        mSb_shake_set.setOnToggleChanged(new SwitchButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                // Each toggle is saved at once, and switching it on gives immediate feedback, here
                // a vibration.
                spUtils.putBoolean(NewMeasuringSetActivity.this, "setVibrator", isOn);
                Log.i(TAG, "initSwitchButton   onToggle = " + isOn);
                if (isOn){
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    // Android reads this pattern as: wait 100 ms, vibrate 500 ms, pause 100 ms,
                    // vibrate 500 ms. Repeat index -1 plays it once.
                    long[] pattern = {100,500,100,500};
                    vibrator.vibrate(pattern, -1);
                }
            }
        });

        mSb_warning_music_set.setToggleOn(true);
        mSb_warning_music_set.setOnToggleChanged(new SwitchButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                spUtils.putBoolean(NewMeasuringSetActivity.this, "setWarningMusic", isOn);
                Log.i(TAG, "initSwitchButton   onToggle = " + isOn);
                if (isOn){
                    // Switching the warning sound on plays a sample through SoundPlayUtils;
                    // switching it off only saves the preference.
                    SoundPlayUtils.play(1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * One handler serves the back row and both threshold rows, told apart by view id. Each
     * threshold tap rebuilds the picker with the matching list before showing it.
     */
    @OnClick({R.id.back_layout, R.id.lly_high_select, R.id.lly_low_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.lly_high_select:
                initCustomOptionPicker(mHighList,true);
                pvCustomOptions.show();
                break;

            case R.id.lly_low_select:
                initCustomOptionPicker(mLowTemps,false);
                pvCustomOptions.show();
                break;

                default:break;
        }
    }


    /**
     * Builds the picker over mTempList. isHigh decides which label and which preference key
     * receive the selection.
     */
    private void initCustomOptionPicker(List<String> mTempList, Boolean isHigh) {//条件选择器初始化，自定义布局

        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the selected index in mTempList, the only column set by setPicker
                // below; index 0, for example, yields the list's first string.
                if (isHigh){
                    String tx = mTempList.get(options1);
                    mTv_High_temp.setText(tx);
                    Log.i(TAG, "onOptionsSelect   选中的最高温度 = " + tx);
                    spUtils.putString(NewMeasuringSetActivity.this,"setHighTemp",tx);
                } else {
                    String tx = mTempList.get(options1);
                    mTv_low_temp.setText(tx);
                    Log.i(TAG, "onOptionsSelect   选中的最低温度 = " + tx);
                    spUtils.putString(NewMeasuringSetActivity.this, "setLowTemp", tx);
                }

            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons, so they
                        // are wired here.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the
                                // OnOptionsSelectListener above. Cancel only dismisses, so nothing
                                // is saved on that path.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })

                .isDialog(true)
                .setOutSideCancelable(false)
                .build();

        // The list is attached after build because only build produces the picker instance.
        // Without this call the picker would have no options to show.
        pvCustomOptions.setPicker(mTempList);

    }
}
