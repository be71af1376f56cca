/*
 * Short-lived screen that WeChat's SDK opens with its replies. Each intent is passed to the
 * application's shared SDK handle, which calls back onReq or onResp, and both callbacks close the
 * screen. A sign-in reply always posts an event of type "1" on the default EventBus. A share reply
 * is rebroadcast with its response attached, and any other reply type is only closed.
 */
package com.seltevik.tempvision.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltevik.tempvision.TiwentieApplication;
import com.seltevik.tempvision.WXShare;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.util.spUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answers (the Open SDK calls <package>.wxapi.WXEntryActivity). A sign-in code is
 * stored under "wechat_openId" and "微信登录成功" is posted for LoginActivity ("结束登录" when the
 * user gives up); a share result goes to WXShare as its broadcast.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false when there is nothing for it to handle; then no callback will
        // finish the screen, so it closes here.
        if (!TiwentieApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This keeps getIntent current when the running screen receives a later reply.
        setIntent(intent);
        TiwentieApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            EventBusCarrier carrier = new EventBusCarrier();
            carrier.setEventType("1");
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The value stored is the authorization code from SendAuth.Resp, under the key
                // wechat_openId.
                spUtils.putString(this, "wechat_openId", ((SendAuth.Resp) resp).code);
                carrier.setObject("微信登录成功");
            } else {
                carrier.setObject("结束登录");
            }
            EventBus.getDefault().post(carrier);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            Intent intent = new Intent(WXShare.ACTION_SHARE_RESPONSE);
            intent.putExtra(WXShare.EXTRA_RESULT, new WXShare.Response(resp));
            sendBroadcast(intent);
        }
        finish();
    }
}
