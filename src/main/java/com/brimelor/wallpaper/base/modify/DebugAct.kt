package com.brimelor.wallpaper.base.modify

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.brimelor.wallpaper.base.DeviceInformation
import com.dalritro.pipi.wallpaper.utils.R
import unnamed.AppConfig
import unnamed.EnvConfig
import unnamed.PreferenceStore2
import unnamed.SdkBootstrap
import unnamed.StringDecoder

class DebugAct : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.modify_layout)
        showCurrentSettings()
        bindClickListeners()
    }

    private fun showCurrentSettings() {
        findViewById<TextView>(R.id.currentServer).text = when (AppConfig.getServerType()) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            else -> ""
        }
        findViewById<RadioGroup>(R.id.rgServer).check(when (AppConfig.getServerType()) {
            0 -> R.id.rbText
            1 -> R.id.rbRelease
            2 -> R.id.rbPre
            else -> R.id.rbText
        })
        findViewById<EditText>(R.id.edtDevicesId).setText(
            DeviceInformation.deviceId()
        )
        try {
            findViewById<EditText>(R.id.edtDevicesId).setSelection(
                findViewById<EditText>(R.id.edtDevicesId).text.toString().length
            )
        } catch (e: Exception) {
        }

        val env = StringDecoder.decode(if (EnvConfig.isTestEnv()) "" else "")
        val str = StringDecoder.decode("") + env + StringDecoder.decode("")
        findViewById<TextView>(R.id.tvNaturalStatus).setText(str)
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSetServer).setOnClickListener {
            saveServerSetting()
        }
        findViewById<TextView>(R.id.tvSetDevicesId).setOnClickListener {
            saveDevicesId()
        }
            findViewById<TextView>(R.id.tvSceneDebug).setOnClickListener {
                SdkBootstrap.showUserPolicy(this)
            }
    }

    private fun saveServerSetting() {
        val serverTypeValue = when (findViewById<RadioGroup>(R.id.rgServer).checkedRadioButtonId) {
            R.id.rbText -> 0
            R.id.rbRelease -> 1
            R.id.rbPre -> 2
            else -> 0
        }

        val storage = PreferenceStore2.store()
        storage.put(StringDecoder.decode(""), serverTypeValue)

        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }

    private fun saveDevicesId() {
        EnvConfig.setDevicesId(
            findViewById<EditText>(R.id.edtDevicesId).text.toString()
        )
        Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
    }
}
