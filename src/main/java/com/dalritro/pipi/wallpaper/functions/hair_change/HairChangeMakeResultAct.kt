/*
 * Shows a hair-change result image from a URL given in the launching intent, and lets the user
 * close the page, open a sharing app, go to the hair-change detail page, or save the image. The
 * work item comes through the static holder, which start() sets and onDestroy clears, so the page
 * should be opened through start(). reportSaveEvent reads that holder and sends tracking events
 * only for a MineWorkBean. A save disables the save button and shows a non-cancelable loading
 * popup until MediaSaver calls back; then it shows either a success dialog or a toast.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.elment.SaveLoadingDialog
import com.dalritro.pipi.wallpaper.functions.MakeResultSaveSuccessDialog
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import kotlinx.android.synthetic.main.activity_hair_change_make_result.*
import unnamed.Callback2
import unnamed.EventTracker3
import com.bumptech.glide.Glide
import unnamed.MediaSaver
import unnamed.PopupManager
import unnamed.ResultItem
import unnamed.SaveCallback
import unnamed.StringDecoder

class HairChangeMakeResultAct : BaseActivity() {

    /**
     * Read once, on first access. If the extra is missing this is an empty string, which is passed
     * as is to Glide and MediaSaver.
     */
    private val imageUrl by lazy {
        intent.getStringExtra(StringDecoder.decode("WFhYVFNsQl4=")) ?: ""
    }

    class WorkHolder {
        var work: ResultItem? = null
            /**
             * The JVM name for the property setter is changed so that it does not clash with
             * setWork below, which would have the same JVM signature.
             */
            @JvmName("assignWork") set

        fun setWork(work: ResultItem?) {
            this.work = work
        }
    }

    companion object {
        /**
         * Static, so it lives longer than any one activity. A second start() replaces it, and any
         * instance's onDestroy sets it back to null.
         */
        var holder: WorkHolder? = null

        fun start(context: Context, work: WorkHolder, targetUrl: String) {
            holder = work
            val intent = Intent(context, HairChangeMakeResultAct::class.java).apply {
                putExtra(StringDecoder.decode("WFhYVFNsQl4="), targetUrl)
            }
            context.startActivity(intent)
        }
    }

    // Reports an event of this page; only sent when the held work is a MineWorkBean
    private fun reportSaveEvent(
        confirm: String,
        way: String = StringDecoder.decode("1reA1rGC"),
        share: String = ""
    ) {
        // Nothing is tracked when no holder is set, when its work is null, or when the work is
        // another ResultItem type.
        val work = holder?.work as? MineWorkBean ?: return
        EventTracker3.track(
            StringDecoder.decode("XFBmQ1deVQ=="),
            EventTracker3.buildParams(
                StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                StringDecoder.decode("172o1Ky92bKT0K++3oil366u2pSE"),
                confirm,
                way,
                templateId = work.materialId ?: "",
                share = share,
            )
        )
    }

    override fun getLayoutId() = R.layout.activity_hair_change_make_result

    override fun setupViews() {
        super.setupViews()

        Glide.with(this)
            .load(imageUrl)
            .centerCrop()
            .into(imageView)
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()

        ivClose.setOnClickListener {
            finish()
        }

        // All three share buttons log the same confirm value with a different share value, then
        // ask AppLinkHelper to open the matching app.
        ivWxShared.setOnClickListener {
            reportSaveEvent(StringDecoder.decode("1L2/14yS"), share = StringDecoder.decode("1IuX14mY"))
            AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.Wechat)
        }
        ivDyShared.setOnClickListener {
            reportSaveEvent(StringDecoder.decode("1L2/14yS"), share = StringDecoder.decode("17+v2qmK"))
            AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.DouYin)
        }
        ivKsShared.setOnClickListener {
            reportSaveEvent(StringDecoder.decode("1L2/14yS"), share = StringDecoder.decode("1IqS1b+y"))
            AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.KS)
        }

        llMain.setOnClickListener {
            reportSaveEvent(StringDecoder.decode("2LK01aCJ2JyN3Z+U"))
            HairChangeDetailAct.start(
                this,
                PageTag(StringDecoder.decode("172o1Ky9")),
            )
        }

        llSave.setOnClickListener {
            reportSaveEvent(StringDecoder.decode("1Yqk1puh"))
            // Disabled before saving starts so that repeated taps cannot start a second save. Both
            // callbacks enable it again.
            llSave.isEnabled = false
            val saveLoadingDialog = SaveLoadingDialog(this)
            // Not cancelable, so the loading popup stays up until a save callback dismisses it.
            PopupManager.PopupBuilder(this)
                .setCancelable(false)
                .setPopupView(saveLoadingDialog)
                .show()

            MediaSaver.saveImage(this, imageUrl, object : SaveCallback {
                override fun onSuccess() {
                    llSave.isEnabled = true
                    saveLoadingDialog.dismiss()
                    val popMakeResult =
                        MakeResultSaveSuccessDialog(this@HairChangeMakeResultAct, object : Callback2<Int> {
                            override fun call(p: Int) {
                                // The dialog reports the chosen option as an index. 0 and 1 each
                                // log a different event; any other value does nothing.
                                when ((p as Number).toInt()) {
                                    0 -> {
                                        reportSaveEvent(
                                            StringDecoder.decode("1Yqk1puh1rqj0Luq3I+P3pql"),
                                            StringDecoder.decode("166k1rOw")
                                        )
                                        return
                                    }

                                    1 -> {
                                        reportSaveEvent(StringDecoder.decode("1qqc2req1Ii1"))
                                        return
                                    }

                                    else -> {
                                        return
                                    }
                                }
                            }
                        })
                    PopupManager.PopupBuilder(this@HairChangeMakeResultAct)
                        .setPopupView(popMakeResult)
                        .show()
                }

                override fun onFailure(e: MediaSaveError) {
                    llSave.isEnabled = true
                    saveLoadingDialog.dismiss()
                    // On failure only a short toast is shown; no tracking event is sent.
                    ToastUtils.showShort(StringDecoder.decode("1Yqk1puh1ZaC3YWQ1o+60Z+F1J280Km937692pyg"))
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the work item is not kept after this page ends.
        holder = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the page becomes visible, so this event is sent again after
        // returning from a shared app.
        reportSaveEvent("", StringDecoder.decode("166k1rOw"))
    }

}
