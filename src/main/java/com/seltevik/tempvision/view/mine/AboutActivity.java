/*
 * Shows the about screen and handles taps on its four rows. The feedback row opens
 * FeedBackActivity and the back row finishes the activity. The two document rows both open
 * ProtocolActivity, each with its own Title text and Type key.
 */
package com.seltevik.tempvision.view.mine;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseActivity;

/**
 * 关于版本Activity
 */
public class AboutActivity extends BaseActivity {


    /**
     * Passes the about layout resource to BaseActivity's constructor.
     */
    public AboutActivity() {
        super(R.layout.activity_about);
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.feed_back_layout, R.id.back_layout,
            R.id.police_layout, R.id.agreement_layout})
    public void onViewClicked(View v) {
        // One variable is shared by both ProtocolActivity branches and is only assigned there.
        Intent intent;
        switch (v.getId()) {
            case R.id.feed_back_layout:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.back_layout:
                finish();
                break;
            case R.id.police_layout:
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("Title", getString(R.string.login_phone_police));
                // The Type string is what separates this row from the agreement row below, since
                // both open the same activity.
                intent.putExtra("Type", "USE_EXPLAIN");
                startActivity(intent);
                break;
            case R.id.agreement_layout:
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("Title", getString(R.string.login_phone_agreement));
                intent.putExtra("Type", "USER_AGREEMENT");
                startActivity(intent);
                break;
        }
    }

}
