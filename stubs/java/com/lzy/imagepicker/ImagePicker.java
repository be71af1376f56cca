// Stand-in for ImagePicker (com.lzy.imagepicker, not served): the shared picker settings. The only screen
// that opens ui.ImageGridActivity (AddDocActivity.initDialog2) is never shown and ignores the result, so
// nothing reads them and they are not kept.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    private static ImagePicker sInstance;

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) sInstance = new ImagePicker();
        return sInstance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
    }

    public void setMultiMode(boolean multiMode) {
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setCrop(boolean crop) {
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }
}
