/*
 * Sets up the helpers the whole process shares before any screen runs. The static sInstance and
 * api fields stay null until onCreate has run.
 */
package com.seltevik.tempvision;

import android.app.Application;

import com.clj.fastble.BleManager;
import com.lzy.imagepicker.ImagePicker;
import com.seltevik.tempvision.util.ActivityManager;
import com.seltevik.tempvision.util.GlideImageLoader;
import com.seltevik.tempvision.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 应用入口：初始化工具类、微信、蓝牙和图片选择器。
 */
public class TiwentieApplication extends Application {

    public static TiwentieApplication sInstance;
    /**
     * The WeChat API, registered with WXShare.APP_ID.
     */
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        // Keeps ActivityManager.getCurrentActivity() up to date.
        registerActivityLifecycleCallbacks(new ActivityManager());

        // createWXAPI builds the client with APP_ID, and registerApp then registers that same
        // APP_ID with it, so these two calls must stay in this order.
        api = WXAPIFactory.createWXAPI(this, WXShare.APP_ID, true);
        api.registerApp(WXShare.APP_ID);

        BleManager.getInstance().init(this);
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
    }
}
