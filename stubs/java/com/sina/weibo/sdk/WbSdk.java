// Stand-in for the Weibo SDK's WbSdk (com.sina.weibo.sdk, not served): with no Weibo app to talk to, nothing
// reads the app's AuthInfo, so install keeps nothing.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    public static void install(Context context, AuthInfo authInfo) {
    }
}
