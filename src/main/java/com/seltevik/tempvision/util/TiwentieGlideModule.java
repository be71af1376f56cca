package com.seltevik.tempvision.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的 Glide 模块；Glide 的注解处理器据此在本包生成 GlideApp、GlideRequests 和 GlideRequest。
 */
@GlideModule
public final class TiwentieGlideModule extends AppGlideModule {
}
