/*
 * Shows a full-screen dialog with two pages for taking measurement notes, held in a ViewPager and
 * switched with a pair of radio buttons. showDialog stores the report id, temperature, note id and
 * note type in static fields, and the pager adapter reads them when it builds both pages. The
 * radio group and the pager each update the other, and the note type picks which page opens first.
 * Either page can close the dialog through the listener callback.
 */
package com.seltevik.tempvision.view.report;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.seltevik.tempvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing both fragments' listener interfaces lets either page ask this dialog to close
 * itself.
 */
public class MeasuringRecordDialog extends DialogFragment implements MeasuringRecordFragment.MeasuringRecordListener, MeasuringRecordFragment1.MeasuringRecordListener {

    private Window window;
    /**
     * These static fields are shared by every instance and set by showDialog before show, so the
     * values from the most recent call are the ones every page sees.
     */
    private static Integer reportId;
    private static Double temp;
    private static Integer noteId;
    private static Integer noteType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false because the dialog attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_measuring_record, container, false);
        RadioGroup radioGroup = view.findViewById(R.id.rg_measuring_record);
        final ViewPager mViewPager = view.findViewById(R.id.measuring_record_viewpager);
        final RadioButton mRb_one = view.findViewById(R.id.rb_measuring_record1);
        final RadioButton mRb_two = view.findViewById(R.id.rb_measuring_record2);


        ImageView mCancel = view.findViewById(R.id.iv_cancel_measuring_record);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Registers this dialog through static setters on both page classes. It is the page
        // classes, not particular page instances, that hold the listener.
        MeasuringRecordFragment.setDismissListener(this);
        MeasuringRecordFragment1.setDismissListener(this);
        // The child fragment manager nests the two pages inside this dialog's own fragment.
        MeasuringRecordAdapter mAdapter = new MeasuringRecordAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);

        // A radio selection shows its page and gives the selected button the blue background and
        // the other one gray.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_measuring_record1:
                        mViewPager.setCurrentItem(0);

                        mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                        mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        break;
                    case R.id.rb_measuring_record2:
                        mViewPager.setCurrentItem(1);

                        mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                        mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));

                        break;
                }

            }
        });
        // When the page changes by swiping, the matching radio button is checked and the
        // backgrounds are swapped. Checking the button also fires the radio group's listener,
        // which selects that same page again.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:

                        mRb_one.setChecked(true);
                        mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                        mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        break;
                    case 1:

                        mRb_two.setChecked(true);
                        mRb_two.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_bule_bg_10));
                        mRb_one.setBackground(getActivity().getResources().getDrawable(R.drawable.rb_gray_bg_10));
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A note type of 20 opens the first page, 30 opens the second, and anything else, null
        // included, opens the first. equals is used because noteType can be null.
        if (Integer.valueOf(20).equals(noteType)) {
            mViewPager.setCurrentItem(0);

        } else if (Integer.valueOf(30).equals(noteType)) {
            mViewPager.setCurrentItem(1);

        } else {
            mViewPager.setCurrentItem(0);

        }

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        // The window is set up in onStart, once the dialog exists, and the code does nothing if
        // getWindow returns null.
        window = getDialog().getWindow();

        if (window != null) {
            // A transparent background, 70% dimming, centered placement, MATCH_PARENT size and
            // zero decor padding make the dialog fill the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = getActivity() != null ? getActivity().getWindowManager() : null;

            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(dm);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.7f; //覆盖层的透明度
                params.gravity = Gravity.CENTER;
                //使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
                window.setAttributes(params);
            }

        }

    }

    /**
     * Static, so it holds no reference to the dialog. It reads the outer class's static fields at
     * construction, so they must be set before this adapter is created.
     */
    static class MeasuringRecordAdapter extends FragmentPagerAdapter {

        List<Fragment> fragments = new ArrayList<>();

        public MeasuringRecordAdapter(FragmentManager fm) {
            super(fm);
            // Both pages get the same report id, temperature, note id and note type. Only their
            // titles differ.
            fragments.add(MeasuringRecordFragment.newInstance("开始测量前", reportId, temp, noteId, noteType));
            fragments.add(MeasuringRecordFragment1.newInstance("测温进行中", reportId, temp, noteId, noteType));

            notifyDataSetChanged();
        }


        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 are the only valid ones, matching the two fragments added in the
            // constructor.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onDismissDialog() {
        // Called back by either page to close the whole dialog.
        dismiss();
    }

    /**
     * Stores the four values in the static fields and then shows the dialog under the tag "tag".
     * The double temperature is boxed into the static Double.
     */
    public static void showDialog(FragmentManager fragmentManager, Integer integer, double temp1, Integer integer1, Integer integer2) {

        MeasuringRecordDialog measuringRecordDialog = new MeasuringRecordDialog();
        MeasuringRecordDialog.reportId = integer;
        MeasuringRecordDialog.temp = temp1;
        MeasuringRecordDialog.noteId = integer1;
        MeasuringRecordDialog.noteType = integer2;
        measuringRecordDialog.show(fragmentManager, "tag");

    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the superclass cleanup. The static fields keep their last values
        // after the dialog is destroyed.
        super.onDestroy();
    }
}
