/*
 * Routes each launch. If AppSessionManager reports that the app is exiting, exit goes to
 * AppExitHandler. Otherwise the incoming intent is passed on to MyLauncherActivity. Either way
 * this activity finishes right after dispatching.
 */
package com.dalritro.pipi.wallpaper.launcher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.R
import unnamed.AppExitHandler
import unnamed.AppSessionManager
import unnamed.StringDecoder

class LaunchDispatchAct : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_launch_dispatch)
        dispatch()
    }

    private fun dispatch() {
        if (AppSessionManager.isExiting()) {
            Tag.log(StringDecoder.decode("1KWW1ryR2ZOG0LmR3J2sGdWIp9KlndyEhN6Lvda9qtCCidmFvNWogde7nNuGutemm9Chmty5ntCwiduLoA=="))
            AppExitHandler.handleExit(this)
            finish()
        } else {
            Tag.log(StringDecoder.decode("1KWW1ryR2ZOG0LmR3J2sGdWIp9Klnd+vnNy4qdaOi9qFv9Cwl9qSuXBFSdamvdmTitC5qNyUvdy8pA=="))
            val intent = intent
            // The received intent is retargeted rather than rebuilt, so its action, data and
            // extras reach MyLauncherActivity unchanged.
            intent.setClass(this, MyLauncherActivity::class.java)
            startActivity(intent)
            finish()
        }

    }


}
