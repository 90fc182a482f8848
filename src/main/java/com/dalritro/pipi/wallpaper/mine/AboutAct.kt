/*
 * Shows the About screen: a title, the app version and name, and rows for the disclaimer, user
 * agreement and policy. setupViews fills in the text. The click handlers are attached inside the
 * isStatusBarLightModeDefault override, so they exist only once BaseActivity calls that method.
 * start opens the screen from a given Context.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R
import unnamed.AppSessionManager
import unnamed.ContextLauncher
import unnamed.StringDecoder
import unnamed.ToastUtil

class AboutAct : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_about


    override fun setupViews() {
        super.setupViews()

        findViewById<TextView>(R.id.tvTitle).text = StringDecoder.decode("1LCK14y31rqi0YqZ")
        // The version label is a decoded prefix followed by the version name that AppUtils
        // reports.
        val versionText = StringDecoder.decode("Rw==") + AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.tvAboutVersion).text = versionText
        findViewById<TextView>(R.id.tvAboutName).text = getString(R.string.app_name)
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()

        findViewById<LinearLayout>(R.id.llBackTitle).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.rlAboutDisclaimer).setOnClickListener {
            val fixedText = StringDecoder.decode("1LC024Ka1ZGD06m7")
            val subtitle = AppSessionManager.getLocalizedSubtitle()
            // The message is built in this order: decoded fragment, the session's localized
            // subtitle, decoded fragment, the fixed text, decoded fragment. It is then passed to
            // ToastUtil.show rather than opening a page.
            val detail = StringDecoder.decode("ShdNSkZcEggRQlRXT1pTThIeEUVQR1heFANLEFtBXFlsQVobChA=") + subtitle + StringDecoder.decode("ExkbRF9NWHpWVFUXA0dETFUeEUFYQVVWFAM=") + fixedText + StringDecoder.decode("TEg=")
            ToastUtil.show(this, detail)
        }

        // The agreement and policy rows hand this Activity to ContextLauncher, which does the
        // navigation.
        findViewById<RelativeLayout>(R.id.rlAboutUserAgreement).setOnClickListener {
            ContextLauncher.openUserAgreement(this)
        }

        findViewById<RelativeLayout>(R.id.rlAboutPolicy).setOnClickListener {
            ContextLauncher.openPolicy(this)
        }
    }

    companion object {


        fun start(context: Context) {
            val intent = Intent(context, AboutAct::class.java)
            context.startActivity(intent)
        }
    }
}
