package com.dalritro.pipi.wallpaper.new_user_guide

import android.content.Context
import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView

import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeDetailAct
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.vip.VipViewCommon

import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.VipCallback

/**
 * 性别选择页
 */
class GenderSelectAct : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_gender_select
    }

    override fun setupViews() {
        super.setupViews()
    }

    override fun onStart() {
        super.onStart()
        EventTracker3.trackEvent(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                action = StringDecoder.decode("")
            )
        )
    }

    override fun onBackPressed() {
    }

    /**
     * 点击跳过按钮
     */
    private fun onPassClick() {
        EventTracker3.trackEvent(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )

        // 判断是否是VIP
        if (AppSessionManager.isVip()) {
            enterMainAndFinish()
            return
        }

        // 弹vip，vip消失或该用户购买vip后执行跳转
        StatsTracker.showVip(
            this,
            VipViewCommon.GrantParams(VipViewCommon.GrantScene.FIRST_LAUNCH),
            object : VipCallback {
                override fun close() {
                    enterMainAndFinish()
                }

                override fun onGranted() {
                    enterMainAndFinish()
                }
            }
        )
    }

    private fun confirmGender() {
        if (findViewById<RadioButton>(R.id.imgGirl).isChecked) {
            AppSessionManager.setGender(GenderEnum.GIRL)
        } else if (findViewById<RadioButton>(R.id.imgBoy).isChecked) {
            AppSessionManager.setGender(GenderEnum.BOY)
        }
        // 打点
        EventTracker3.trackEvent(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                code = AppSessionManager.getGender().code
            )
        )

        // 判断是否是VIP
        if (AppSessionManager.isVip()) {
            MainActivity.launch(this)
        } else {
            FirstMakeAct.start(this)
        }
        finish()
    }


    /**
     * 跳转到首页
     */
    private fun enterMainAndFinish() {
        MainActivity.launch(this)
        finish()
    }

    override fun setupListeners() {
        super.setupListeners()
        findViewById<TextView>(R.id.tvPass).setOnClickListener {
            onPassClick()
        }
        findViewById<TextView>(R.id.tvEntrance).setOnClickListener {
            confirmGender()
        }
    }

    private fun openHairChangeDetail() {
        HairChangeDetailAct.start(
            this,
            PageTag(StringDecoder.decode("")),
            true
        )
    }

    companion object {
        /**
         * 启动性别选择页
         */
        fun start(context: Context) {
            val intent = Intent(context, GenderSelectAct::class.java)
            context.startActivity(intent)
        }

    }
}
