/*
 * Adapts the image picker's loader interface to Glide: each path is loaded into the given view
 * through GlideApp, and the default_image mipmap shows while loading and when loading fails.
 */
package com.seltevik.tempvision.util;

import android.app.Activity;
import android.widget.ImageView;

import com.seltevik.tempvision.R;
import com.lzy.imagepicker.loader.ImageLoader;

/**
 * ImagePicker 使用的图片加载器，通过 Glide 加载图片。
 */
public class GlideImageLoader implements ImageLoader {

    public GlideImageLoader() {
    }

    /**
     * GlideApp.with(activity) ties the load to that activity's lifecycle.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //使用Glide加载图片，加载中和失败时显示默认图片
        GlideApp.with(activity)
                .load(path)
                .error(R.mipmap.default_image)
                .placeholder(R.mipmap.default_image)
                .into(imageView);

    }

    @Override
    public void clearMemoryCache() {
        //未实现
    }

}
