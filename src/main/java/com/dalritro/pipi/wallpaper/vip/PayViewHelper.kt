package com.dalritro.pipi.wallpaper.vip

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.vip.bean.CheckTask
import unnamed.PaySuccessListener
import unnamed.CommonCallback
import unnamed.StringDecoder

class PayViewHelper(var activity: Activity) {

    private val observer: LifecycleObserver by lazy {
        object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                Tag.log(StringDecoder.decode(""))
                startPay()
            }
        }
    }

    private var checkTask: CheckTask? = null

    var resultCallback: PaySuccessListener? = null


    init {
        registerLifecycleObserver()
    }

    private fun registerLifecycleObserver() {
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).lifecycle.addObserver(observer)
        }
    }



    private fun startPay() {
        checkTask?.let {
            Tag.log(StringDecoder.decode(""))

            PayManager.checkOrder4Ali(activity, it, object : CommonCallback<Int, Int> {
                override fun onSuccess(o: Int) {
                    when (o) {
                        200 -> {
                            resultCallback?.onSuccess()
                        }
                        0 -> {
                            checkTask = null
                        }
                    }
                }

                override fun onFail(o: Int) {
                    checkTask = null
                }

            })
        }
    }


    fun detach() {
        checkTask = null
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).lifecycle.removeObserver(observer)
        }
    }

    /** An order handed to the pay app is still to be checked. */
    fun isPaying(): Boolean = checkTask != null

    fun setCheckTask(checkTask: CheckTask) {
        this.checkTask = checkTask
    }
}
