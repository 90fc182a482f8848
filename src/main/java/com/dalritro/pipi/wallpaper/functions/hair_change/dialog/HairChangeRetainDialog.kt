/*
 * A centered popup with exit and retain buttons that reports the user's choice to the callback as
 * an Int: 0 for exit, 1 for retain. After reporting, it closes itself. Unlike the making dialog,
 * show() keeps no static reference to the instance, so there is no companion dismiss().
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.Callback2
import unnamed.PopupManager

@SuppressLint("ViewConstructor")
class HairChangeRetainDialog constructor(
    context: Context,
    private val callback: Callback2<Int>

) : BaseCenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_hair_change_retain

    companion object {

        fun show(
            context: Context,
            callback2: Callback2<Int>
                 ) {
            val dialog = HairChangeRetainDialog(context, callback2)
            PopupManager.PopupBuilder(context).setPopupView(dialog).show()
        }

    }


    override fun initListeners() {
        super.initListeners()
        findViewById<TextView>(R.id.tvExit).setOnClickListener{
            // Each handler calls the callback before dismiss(), so the caller receives the choice
            // while the popup is still showing.
            callback.call(0)

            dismiss()
        }
        findViewById<TextView>(R.id.tvRetain).setOnClickListener{
            callback.call(1)
            dismiss()
        }
    }
}
