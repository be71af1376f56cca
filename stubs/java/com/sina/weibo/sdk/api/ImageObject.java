// Stand-in for the Weibo SDK's ImageObject (not served): the image part of a Weibo share; the share always
// fails (no Weibo app), so the image is not kept.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

    public void setImageObject(Bitmap bitmap) {
    }
}
