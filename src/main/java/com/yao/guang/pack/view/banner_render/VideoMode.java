package com.yao.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How an ad's video view is sized: 0 to the container's width, 1 to its own ratio. */
@IntDef({0, 1})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
