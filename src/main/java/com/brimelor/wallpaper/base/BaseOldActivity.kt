package com.brimelor.wallpaper.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils

/**
 * Base of the older screens: an immersive status bar unless the screen opts out, then the layout,
 * its listeners and its data.
 */
abstract class BaseOldActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is set. Return false from shouldUseImmersive to keep the normal
        // status bar.
        if (shouldUseImmersive()) {
            BarUtils.transparentStatusBar(this)
        }
        setContentView(getLayoutId())
        initListeners()
        initData()
    }

    open fun shouldUseImmersive() = true

    open fun initListeners() {}

    open fun initData() {}
}
