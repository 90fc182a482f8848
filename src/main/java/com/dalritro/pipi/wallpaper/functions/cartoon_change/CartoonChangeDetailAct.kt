/*
 * Shows a screen with a close button and a set button. The set button calls
 * PictureSelectHelper.requestPermissionAndOpen with an empty page tag, hands the picked media to
 * CartoonChangeExecAct.start, and ignores a cancelled pick. Both click handlers are wired in
 * isStatusBarLightModeDefault after the base call.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.content.Context
import android.content.Intent

import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R

import kotlinx.android.synthetic.main.activity_cartoon_change_detail.*

import unnamed.MediaPickCallback
import unnamed.PictureSelectHelper

/**
 * description ：卡通化详情
 */
class
CartoonChangeDetailAct : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_cartoon_change_detail

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        // The callback needs act because inside the anonymous object, this refers to the callback
        // and not to the activity.
        val act = this
        ivClose.setOnClickListener {
            finish()
        }
        ivSet.setOnClickListener {
            PictureSelectHelper.requestPermissionAndOpen(act, PictureSelectHelper.SelectorParams(pageTag = PageTag("")), object : MediaPickCallback {
                override fun onResult(media: LocalMedia) {
                    CartoonChangeExecAct.start(act, media)
                }

                // A cancelled pick leaves this screen as it is.
                override fun cancel() {

                }
            })
        }
    }

    companion object {
        /**
         * The launch intent carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CartoonChangeDetailAct::class.java))
        }
    }
}
