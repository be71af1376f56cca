// Stand-in for the Weibo SDK's WeiboMultiMessage (not served): one Weibo share.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
