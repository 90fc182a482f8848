/*
 * Adds a tap throttle and a slide-out animation that reports its end through a callback. The
 * throttle's last-tap time is one top-level variable shared by every throttled view.
 */
package com.brimelor.wallpaper.base.expand

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.dalritro.pipi.wallpaper.utils.R

// 上次点击的时间（毫秒）
var lastClickTime: Long = 0

/**
 * 防抖的View.setOnClickListener
 */
fun View.setThrottledClickListener(
    intervalMillis: Long = 1000L,
    onClick: (View) -> Unit
) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= intervalMillis) {
            onClick(view)
        }
        // This is updated even when a tap is dropped. With the 1000 ms default, taps at 0, 600 and
        // 1200 ms run only the first, since 1200 − 600 < 1000. A tap on any other throttled view
        // counts too.
        lastClickTime = currentTime
    }
}

/**
 * 播放 slide_out_left 动画，结束后调用 onEnd
 */
fun View.slideOutLeft(onEnd: () -> Unit = {}) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
    animation.setAnimationListener(object : Animation.AnimationListener{
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            // This fires only when the animation ends. A view animation does not change the view's
            // properties, so hiding or removing the view is left to onEnd.
            onEnd.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    })
    this.startAnimation(animation)
}
