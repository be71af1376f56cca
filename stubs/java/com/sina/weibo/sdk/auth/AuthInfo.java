// Stand-in for the Weibo SDK's AuthInfo (com.sina.weibo.sdk, not served): the app key, redirect URL and scope;
// with no Weibo app to sign in to, nothing reads them, so they are not kept.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
