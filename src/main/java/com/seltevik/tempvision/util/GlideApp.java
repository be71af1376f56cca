package com.seltevik.tempvision.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Glide 生成的入口：与 Glide.with 相同，但返回 GlideRequests 以便使用 GlideRequest 链式调用。
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * The cast holds when Glide's generated module supplies GlideRequests as its request managers.
     */
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
