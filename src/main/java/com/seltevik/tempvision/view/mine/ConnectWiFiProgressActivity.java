/*
 * A progress screen whose only control is a back button that closes it.
 */
package com.seltevik.tempvision.view.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseActivity;

public class ConnectWiFiProgressActivity extends BaseActivity {

    public ConnectWiFiProgressActivity() {
        super(R.layout.activity_connect_wi_fi_progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Only the back area is bound here. Any other id falls to the default case and does nothing.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            default:
                break;
        }
    }
}
