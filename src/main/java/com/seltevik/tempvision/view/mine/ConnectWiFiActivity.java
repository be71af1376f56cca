/*
 * A screen with a back button and a "next" button that opens ConnectWiFiProgressActivity.
 */
package com.seltevik.tempvision.view.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.seltevik.tempvision.R;
import com.seltevik.tempvision.base.BaseActivity;

public class ConnectWiFiActivity extends BaseActivity {

    public ConnectWiFiActivity() {
        super(R.layout.activity_connect_wi_fi);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Back closes this screen. Next opens the progress screen while this one stays on the back
     * stack.
     */
    @OnClick({R.id.back_layout, R.id.tv_connect_wifi_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.tv_connect_wifi_next:
                startActivity(ConnectWiFiProgressActivity.class);
                break;
            default:
                break;
        }
    }
}
