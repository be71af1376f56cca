// Stand-in for ImagePicker (com.lzy.imagepicker, not served): how the picker shows images; the app plugs
// in its GlideImageLoader.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
