package com.yao.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How an ad's image is laid out: 1 horizontal (the default), 2 vertical. */
@IntDef({1, 2})
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
