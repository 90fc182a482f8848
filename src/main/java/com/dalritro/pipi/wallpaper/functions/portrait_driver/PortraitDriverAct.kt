/*
 * Shows the portrait driver screen by placing a new PortraitDriverFragment into the flContainer
 * view of its layout once the base activity sets up its views.
 */
package com.dalritro.pipi.wallpaper.functions.portrait_driver

import android.content.Context
import android.content.Intent
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R

/**
 * 人像驱动页面
 */
class PortraitDriverAct : BaseActivity() {

    companion object {

        /**
         * 启动人像驱动页面
         */
        fun start(mContext: Context) {
            // Passes no extras, so the page starts with no input data.
            mContext.startActivity(Intent(mContext, PortraitDriverAct::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_portrait_driver
    }

    override fun setupViews() {
        super.setupViews()
        val transaction = supportFragmentManager.beginTransaction()
        // Using replace removes any fragment already in flContainer rather than stacking another
        // on top of it.
        transaction.replace(R.id.flContainer, PortraitDriverFragment())
        transaction.commit()
    }
}
