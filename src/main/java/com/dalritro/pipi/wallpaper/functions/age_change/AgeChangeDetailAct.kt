/*
 * Shows the entry screen for one age-change direction, set by an int extra that start() writes,
 * and hands a picked photo to AgeChangeExecAct with that direction. The extra is read in
 * setupViews, in the pick callback and in reportClick. Each read falls back to CHANGE_TO_YOUNG's
 * code, so the background, scene, page tag and tracked events all agree.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import unnamed.EventTracker3
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.MediaPickCallback
import unnamed.PictureSelectHelper
import unnamed.StringDecoder
import unnamed.placeholder

class AgeChangeDetailAct : BaseActivity() {
    /**
     * Holds the young code until setupViews reads the extra; any code other than CHANGE_TO_OLD's
     * is treated as young.
     */
    private var changeType = AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code

    override fun getLayoutId(): Int {
        return R.layout.activity_age_change_detail
    }

    override fun initArgs() {
        super.initArgs()
        // Reported once at startup with an empty type and its own action type.
        reportClick("", actionType = StringDecoder.decode("166k1rOw"))
    }

    override fun setupViews() {
        super.setupViews()
        changeType = intent.getIntExtra(
            StringDecoder.decode("UFJcZ09JVQ=="),
            AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code
        )
        // Only CHANGE_TO_OLD's code gets the old image; every other code, including the default,
        // gets the young one.
        Glide.with(this)
            .placeholder(
                if (changeType == AgeChangeExecAct.Type.CHANGE_TO_OLD.code) {
                    R.mipmap.img_age_change3
                } else {
                    R.mipmap.img_age_change1
                }
            )
            .transform(CenterCrop())
            .into(findViewById<ImageView>(R.id.ivBg))
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<ImageView>(R.id.ivSet).setOnClickListener {
            reportClick(StringDecoder.decode("1L2P14ul1r663KOb"))
            val type = AgeChangeExecAct.Type.CHANGE_TO_OLD
            // Scene and page tag use the same comparison as the background, so an unknown code
            // lands on AGE_CHANGE_YOUNG.
            PictureSelectHelper.requestPermissionAndOpen(this, PictureSelectHelper.SelectorParams(
                if (changeType == type.code) {
                    FunctionScene.AGE_CHANGE_OLD
                } else {
                    FunctionScene.AGE_CHANGE_YOUNG
                },
                if (changeType == type.code) {
                    PageTag(StringDecoder.decode("16KP1rOw16mL062P"))
                } else {
                    PageTag(StringDecoder.decode("1K6n1r6J2I200L+O"))
                }
            ), object : MediaPickCallback {
                override fun onMediaPicked(media: LocalMedia) {
                    // Rereads the intent instead of using changeType, but with the same key and
                    // default, so both give the same code.
                    val intExtra = intent.getIntExtra(StringDecoder.decode("UFJcZ09JVQ=="), AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code)
                    val type = AgeChangeExecAct.Type.fromCode(intExtra)
                    val action = media
                    AgeChangeExecAct.start(this@AgeChangeDetailAct, action, type)
                }

                // Cancelling the picker does nothing and the screen stays open.
                override fun cancel() {
                }
            })
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            reportClick(StringDecoder.decode("2Yqt1q2n"))
            finish()
        }
    }

    /**
     * Builds parameters from a fixed name, the page tag, click type, action type and a direction
     * label picked like the page tag, then sends them under one fixed event name.
     */
    private fun reportClick(
        type: String,
        pagetag: String = StringDecoder.decode("2Zqf1bW82ZOG"),
        actionType: String = StringDecoder.decode("1reA1rGC")
    ) {
        val str = if (intent.getIntExtra(StringDecoder.decode("UFJcZ09JVQ=="), AgeChangeExecAct.Type.CHANGE_TO_YOUNG.code) == AgeChangeExecAct.Type.CHANGE_TO_OLD.code) {
            StringDecoder.decode("16KP1rOw16mL062P")
        } else {
            StringDecoder.decode("1K6n1r6J2I200L+O")
        }
        val params = EventTracker3.buildParams(StringDecoder.decode("1IyN2oi91b2r07yXCB0G"), pagetag, type, actionType, str)
        EventTracker3.sendEvent(StringDecoder.decode("UFJcbFVRUVxUUA=="), params)
    }

    companion object {
        /**
         * Only the Type's code travels in the intent; the opened screen rebuilds the direction
         * from it.
         */
        fun start(context: Context, type: AgeChangeExecAct.Type) {
            Intent(context, AgeChangeDetailAct::class.java).apply {
                putExtra(StringDecoder.decode("UFJcZ09JVQ=="), type.code)
                context.startActivity(this)
            }
        }
    }
}
