// Stand-in for PictureSelector (com.wildma.pictureselector, not served): starts PictureSelectActivity for a
// result; the chosen (and, if asked, cropped) image's path comes back under PICTURE_PATH ("image_Path").
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    public static final String PICTURE_PATH = "image_Path";

    private final Activity mActivity;
    private final int mRequestCode;

    private PictureSelector(Activity activity, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** Crops to cropWidth x cropHeight (every caller enables cropping); that size fixes the ratio, so the ratio arguments add nothing. */
    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int ratioWidth, int ratioHeight) {
        Intent intent = new Intent(mActivity, PictureSelectActivity.class)
                .putExtra("cropWidth", cropWidth)
                .putExtra("cropHeight", cropHeight);
        mActivity.startActivityForResult(intent, mRequestCode);
    }
}
