/*
 * Carries a server return code through an RxJava error and, while the exception is being built,
 * reacts to some codes with app-wide side effects. For code 2003 it posts a delayed message to
 * handler, and for 2008 to handler2, but only when the current screen is not LoginActivity. Both
 * handlers clear the saved "isLogin" flag; handler opens TelLoginActivity and handler2 posts a
 * logout event. Code 2009 posts an EventBus event at once. Both handlers gate on the static
 * BaseCom.INDEX, so only the first of them to run while it is 0 has any effect.
 */
package com.seltevik.tempvision.data.remote.transform;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.seltevik.tempvision.TiwentieApplication;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.util.ActivityManager;
import com.seltevik.tempvision.util.BaseCom;
import com.seltevik.tempvision.util.EventBusCarrier;
import com.seltevik.tempvision.view.mine.LoginActivity;
import com.seltevik.tempvision.view.mine.TelLoginActivity;

import org.greenrobot.eventbus.EventBus;

public class APIException extends RuntimeException {

    /**
     * Holds the code from the server response; it stays null when the message-only constructor is
     * used.
     */
    private String returnCode;

    public APIException(String message) {
        super(message);
    }

    /**
     * Field initializers for handler and handler2 run after super() and before this body, so both
     * are non-null here. Example: code "2003" while the current screen is not LoginActivity sends
     * a message that handler receives 200 ms later; "2008" does the same with handler2.
     */
    public APIException(BaseModel model, String code, String detailMessage) {
        super(detailMessage);
        this.returnCode = code;
        if (!model.getReturnCode().equals("2007") || !model.getReturnCode().equals("2003")) {
            if (!(ActivityManager.getCurrentActivity() instanceof LoginActivity)) {
                if (model.getReturnCode().equals("2003")) {
                    handler.sendMessageDelayed(new Message(), 200);
                }
            }
        }
        // Posted synchronously on the default EventBus with event type "1", the same type handler2
        // uses with the object "to_logout", so receivers must look at the object to tell the two
        // apart.
        if (model.getReturnCode().equals("2009")) {//处理手机验证码效验失败code
            EventBusCarrier busCarrier = new EventBusCarrier();
            busCarrier.setEventType("1");
            busCarrier.setObject("手机验证码校检失败");
            EventBus.getDefault().post(busCarrier);
        }
        if (model.getReturnCode().equals("2008")) {
            if (!(ActivityManager.getCurrentActivity() instanceof LoginActivity)) {
                if (model.getReturnCode().equals("2008")) {
                    handler2.sendMessageDelayed(new Message(), 200);
                }
            }
        }
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    //已经在登录页时不再跳转
    private Handler handler = new Handler() {
        // Runs on the thread whose Looper was current when this exception was constructed, after
        // the 200 ms delay set in the constructor.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the first message while BaseCom.INDEX is 0 acts; the increment stops queued
            // repeats from logging out twice. Leaving a sign-in screen sets it back to 0.
            if (BaseCom.INDEX == 0) {
                BaseCom.INDEX++;
                // Mode 0 is private mode, and commit() writes synchronously, so the cleared
                // "isLogin" value is stored before the screen change below.
                SharedPreferences sp = TiwentieApplication.sInstance.getSharedPreferences("mySP", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("isLogin", 0);
                editor.commit();
                // Matches on the activity's toString text, which by default includes its class
                // name, so any screen with "Login" in that name is left in place; otherwise
                // TelLoginActivity opens with extra "from" set to 1.
                if (!ActivityManager.getCurrentActivity().toString().contains("Login")) {
                    Intent intent1 = new Intent(ActivityManager.getCurrentActivity(), TelLoginActivity.class);
                    intent1.putExtra("from", 1);
                    ActivityManager.getCurrentActivity().startActivity(intent1);
                }
            }
        }
    };
    /**
     * Uses the same BaseCom.INDEX gate and the same login-flag clearing as handler, but posts a
     * type "1" event carrying "to_logout" instead of opening a screen; because the gate is shared,
     * whichever handler runs first blocks the other while INDEX stays above 0.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (BaseCom.INDEX == 0) {
                BaseCom.INDEX++;
                SharedPreferences sp = TiwentieApplication.sInstance.getSharedPreferences("mySP", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt("isLogin", 0);
                editor.commit();
                Log.d("current", ActivityManager.getCurrentActivity().toString());
                if (!ActivityManager.getCurrentActivity().toString().contains("Login")) {
                    EventBusCarrier carrier = new EventBusCarrier();
                    carrier.setEventType("1");
                    carrier.setObject("to_logout");
                    EventBus.getDefault().post(carrier);
                }
            }
        }
    };
}
