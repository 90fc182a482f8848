package com.brimelor.wallpaper.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.brimelor.wallpaper.base.bean.PageTag
import unnamed.PageTagIntentHelper

/**
 * Base of the layout-id screens: sets the layout, then runs the hooks in the order the screens rely
 * on (the status bar hook first, since some screens set their click listeners there; the arguments
 * before the views that read them; the listeners and data last).
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The top activity may be a different screen than this one.
     */
    companion object {
        /** The activity on top, or null where none runs. */
        fun currentActivity(): Activity? = ActivityUtils.getTopActivity()
    }


    abstract fun getLayoutId(): Int

    /** The page this screen was opened from, as its opener put it in the intent. */
    val pageTag: PageTag?
        get() = PageTagIntentHelper.read(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the hooks run, so the hooks can find views.
        setContentView(getLayoutId())
        // Despite its name, this sets the status bar. An override that skips super leaves the bar
        // unchanged.
        isStatusBarLightModeDefault()
        initArgs()
        setupViews()
        initListeners()
        setupListeners()
        initEvent()
        initData()
    }

    /**
     * Dark status bar icons on the light pages.
     */
    open fun isStatusBarLightModeDefault() {
        BarUtils.setStatusBarLightMode(this, true)
    }

    open fun initArgs() {}

    open fun setupViews() {}

    open fun initListeners() {}

    open fun setupListeners() {}

    open fun initEvent() {}

    open fun initData() {}

    /**
     * Each call searches the view tree again.
     */
    open fun findCachedView(id: Int): View? = findViewById(id)

    open fun clearViewCache() {}
}
