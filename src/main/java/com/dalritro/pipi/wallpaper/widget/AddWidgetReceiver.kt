package com.dalritro.pipi.wallpaper.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brimelor.wallpaper.base.constants.Tag
import unnamed.EventTracker3
import unnamed.StringDecoder

class AddWidgetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val extra: Int? = intent?.getIntExtra(EXTRA_REQUEST_CODE, 0)
        Tag.log(StringDecoder.decode("") + extra)
        when (extra) {
            //快捷入口添加成功
            AddWidgetRequestCode.QUICK_ENTRY.getCode() -> {
                handleQuickEntry(AddWidgetRequestCode.QUICK_ENTRY)
            }
        }
    }

    private fun handleQuickEntry(quickEntry: AddWidgetRequestCode) {
        EventTracker3.report(
            StringDecoder.decode(""),
            EventTracker3.buildParams(
                bMsgKind = StringDecoder.decode(""),
                bMsgKey = StringDecoder.decode(""),
                bCntntId = StringDecoder.decode(""),
                bCntntTab = StringDecoder.decode("")
            )
        )
    }

    companion object {
        @JvmField
        val EXTRA_REQUEST_CODE: String = StringDecoder.decode("")

        @JvmField
        val ACTION_WIDGET_PINNED: String = StringDecoder.decode("")
    }
}
