/*
 * A static helper that passes the activity to Glide.with, so image requests started through it
 * follow that activity's lifecycle.
 */
package com.seltevik.tempvision.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 的入口，与 Glide.with 相同。
 */
public final class GlideApp {
    /**
     * Private because the class has only static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return Glide.with(activity);
    }
}
