/*
 * Wraps the WeChat Open SDK to send text or web-page shares and to pass share results back to a
 * listener. The constructor creates the IWXAPI handle. register() registers the app id with the
 * SDK and registers a broadcast receiver for ACTION_SHARE_RESPONSE, and unregister() undoes both.
 * share and shareUrl each build a WXMediaMessage inside a SendMessageToWX.Req and hand it to
 * sendReq. The receiver unpacks a parcelable Response from each broadcast and maps its error code
 * to onSuccess, onCancel or onFail on the listener given to setListener. Response copies a
 * BaseResp's fields so a result can travel inside an Intent.
 */
package com.seltevik.tempvision;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

public class WXShare {
    /**
     * App id used twice: when the IWXAPI handle is created and when register() registers with the
     * SDK.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private final IWXAPI api;

    /**
     * Action the receiver filters on; a broadcast with it must carry a Response parcel under
     * EXTRA_RESULT, which is where onReceive reads it.
     */
    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";
    public static final String EXTRA_RESULT = "result";

    private final Context context;
    /**
     * Assigned only by register(), and unregister() passes it to unregisterReceiver, so unregister
     * is meant to follow register.
     */
    private ResponseReceiver receiver;
    private OnResponseListener listener;

    public WXShare(Context context) {
        this.api = WXAPIFactory.createWXAPI(context, APP_ID);
        this.context = context;
    }

    public WXShare register() {
        api.registerApp(APP_ID);
        receiver = new ResponseReceiver();
        IntentFilter filter = new IntentFilter(ACTION_SHARE_RESPONSE);
        context.registerReceiver(receiver, filter);
        return this;
    }

    /**
     * Both calls share one try, so an exception from unregisterApp skips unregisterReceiver; any
     * exception is printed and swallowed instead of thrown.
     */
    public void unregister() {
        try {
            api.unregisterApp();
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends plain text to a WeChat chat, using the same text for the text object and the message
     * description, and returns this so calls can chain after register().
     */
    public WXShare share(String text) {
        // 初始化一个 WXTextObject 对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        // 构造一个 Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text"); // transaction 字段用于唯一标识一个请求
        req.message = msg;

        //从session发到微信会话  SendMessageToWX.Req.WXSceneSession  从timeline发到朋友圈  SendMessageToWX.Req.WXSceneTimeline
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // 调用 api 接口，发送数据到微信
        Log.e("text shared: " + api.sendReq(req), "");
        return this;
    }

    /**
     * Shares a link card with the app's wechat mipmap as its thumbnail; type 0 goes to a chat and
     * any other value goes to the timeline. The context argument is used only to load that
     * thumbnail.
     */
    public WXShare shareUrl(int type, Context context, String webpageUrl,
                            String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.wechat);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the bare millisecond time, while share() prefixes its transaction
        // through buildTransaction.
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.message = msg;
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        // The boolean returned by sendReq is dropped here, unlike share(), which logs it.
        api.sendReq(req);
        return this;
    }


    public IWXAPI getApi() {
        return api;
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Appends the current time in milliseconds to the tag, so "text" at 1500 ms gives "text1500";
     * a null tag yields the time string alone.
     */
    private String buildTransaction(String s) {
        return (s == null) ? String.valueOf(System.currentTimeMillis()) : s
                + System.currentTimeMillis();
    }

    /**
     * Runs for each ACTION_SHARE_RESPONSE broadcast while registered and reads the listener field
     * at that moment, so setListener may be called before or after register().
     */
    private class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Response response = intent.getParcelableExtra(EXTRA_RESULT);
            Log.e("type: " + response.getType(), "type: " + response.getType());
            Log.e("errCode: " + response.errCode, "errCode: " + response.errCode);
            // With no listener set, the result is only logged.
            if (listener != null) {
                if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onSuccess();
                } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onCancel();
                } else {
                    String reason;
                    // Reached by every code other than OK and user cancel; only auth denied and
                    // unsupported get their own reason strings, and all other codes share the
                    // default one.
                    switch (response.errCode) {
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            reason = "发送被拒绝";
                            break;
                        case BaseResp.ErrCode.ERR_UNSUPPORT:
                            reason = "不支持错误";
                            break;
                        default:
                            reason = "发送返回";
                            break;
                    }
                    listener.onFail(reason);
                }
            }
        }
    }

    /**
     * Parcelable copy of an SDK response, so a result can be put into an Intent extra and rebuilt
     * by ResponseReceiver.
     */
    public static class Response extends BaseResp implements Parcelable {
        public int errCode;
        public String errStr;
        public String transaction;
        public String openId;
        private int type;
        private boolean checkResult;

        /**
         * Snapshots the source, including the values of getType() and checkArgs(), which the
         * overrides below then return without asking the SDK again.
         */
        public Response(BaseResp o) {
            errCode = o.errCode;
            errStr = o.errStr;
            transaction = o.transaction;
            openId = o.openId;
            type = o.getType();
            checkResult = o.checkArgs();
        }

        @Override
        public int getType() {
            return type;
        }

        @Override
        public boolean checkArgs() {
            return checkResult;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields go out in a fixed order that the Parcel constructor reads back in the same order;
         * checkResult is written as one byte, 1 for true and 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.errCode);
            dest.writeString(this.errStr);
            dest.writeString(this.transaction);
            dest.writeString(this.openId);
            dest.writeInt(this.type);
            dest.writeByte(this.checkResult ? (byte) 1 : (byte) 0);
        }

        /**
         * Must read exactly as writeToParcel wrote, since reordering either side shifts every
         * later field.
         */
        protected Response(Parcel in) {
            this.errCode = in.readInt();
            this.errStr = in.readString();
            this.transaction = in.readString();
            this.openId = in.readString();
            this.type = in.readInt();
            this.checkResult = in.readByte() != 0;
        }

        /**
         * Required by Parcelable so getParcelableExtra can rebuild a Response from the Intent.
         */
        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel source) {
                return new Response(source);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
    }

}
