/*
 * Launch screen that shows the agreement through SdkBootstrap and turns its callbacks into the
 * codes 200 and 500. Code 200 counts the launch and starts LauncherPresenter. Code 500 closes the
 * screen. The progress bar starts in initListeners whatever the agreement result is.
 */
package com.dalritro.pipi.wallpaper.launcher

import com.brimelor.wallpaper.base.BaseOldActivity
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.launcher.elment.LaunchProgressBar
import unnamed.AgreementCallback
import unnamed.AppSessionManager
import unnamed.SdkBootstrap
import unnamed.StringDecoder

class MyLauncherActivity : BaseOldActivity() {

    /**
     * Lazy creation means the presenter exists only once startLaunchFlow runs, so a declined
     * agreement never builds it.
     */
    private val launcherPresenter by lazy {
        LauncherPresenter(this)
    }

    companion object {
        @JvmField
        val launchKey: String = StringDecoder.decode("enBgbHt4eXxscXRzeGZ6bW9hdnl0dm12cg==")
    }

    override fun getLayoutId(): Int = R.layout.activity_launcher

    override fun shouldUseImmersive() = false

    override fun initData() {
        initWithCallback { status ->
            when (status) {
                200 -> startLaunchFlow()
                // The when has no else branch, so any other code is ignored.
                500 -> finishActivity()
            }
        }
    }

    // Reports 200 when the flow completes and 500 when it reports status 2
    private fun initWithCallback(onResult: (status: Int) -> Unit) {
        SdkBootstrap.showAgreement(this,
            object : AgreementCallback {
                override fun onStatus(status: Int) {
                    // Every other status is ignored, and the screen stays open until onComplete or
                    // status 2 arrives.
                    if (status == 2)
                        onResult(500)
                }

                override fun onComplete() {
                    onResult(200)
                }
            }
        )
    }

    fun startLaunchFlow() {
        // The count goes up once per completed agreement, before the presenter starts.
        AppSessionManager.incrementLaunchCount()
        launcherPresenter.start()
    }

    private fun finishActivity() {
        finish()
    }

    override fun initListeners() {
        super.initListeners()
        val progressBar = findViewById<LaunchProgressBar>(R.id.progressLaunch)
        progressBar.startProgress()
    }

}
