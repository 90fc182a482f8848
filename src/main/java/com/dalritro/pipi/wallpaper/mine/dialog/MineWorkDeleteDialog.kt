/*
 * A centered popup asks the user to confirm deleting a work. Its content comes from
 * R.layout.dialog_mine_work_delete, and its two buttons are wired in onCreate. Cancel only
 * dismisses the popup. Delete invokes the callback with 0 and then dismisses.
 */
package com.dalritro.pipi.wallpaper.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.Callback2
import unnamed.EventTracker3
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class MineWorkDeleteDialog(context: Context,
                           private val pageTag: PageTag,
                           private val callback: Callback2<Int>) : BaseCenterPopupView(context) {

    // Reports a tracking event for this dialog
    private fun showDialog(content: String,
                           pageInfo: String = pageTag.info,
                           source: String = StringDecoder.decode("1reA1rGC")
    ) {
        // Sends the event under a decoded key, with pageInfo defaulting to the page tag's info.
        EventTracker3.trackEvent(StringDecoder.decode("XFBmQ1deVQ=="), EventTracker3.buildEvent(
            event = StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
            pageInfo = pageInfo,
            content = content,
            source = source
        ))
    }

    override fun onCreate() {
        super.onCreate()
        // Views are looked up by id here, so both ids must exist in the layout named by
        // getImplLayoutId.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(::onCancelClick)
        findViewById<TextView>(R.id.tvDelete).setOnClickListener(::onDeleteClick)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_mine_work_delete

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        callback.call(0)
        dismiss()
    }
}
