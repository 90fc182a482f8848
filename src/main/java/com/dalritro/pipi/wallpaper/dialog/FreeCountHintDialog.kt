/*
 * Full-screen hint popup opened through the companion's show, which wraps a new instance in a
 * PopupBuilder. The close icon and the confirm area both send a tracking event with the same
 * category and label but different actions, then dismiss. Showing sends one more event with no
 * action and a show-specific label. Every event goes through EventTracker3 with the same first
 * argument for track and for buildEvent.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.EventTracker3
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 免费次数提示弹窗
 */
class FreeCountHintDialog(var mActivity: Activity): BaseFullScreenPopupView(mActivity) {

    companion object Launcher {

        /**
         * Each call builds a new dialog instance, and nothing here stops a second popup if this is
         * called twice.
         */
        fun show(mActivity: Activity) {
            val builder = PopupBuilder.Builder(mActivity).setView(FreeCountHintDialog(mActivity))
            builder.show()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_free_count_hint
    }

    override fun bindListeners() {
        super.bindListeners()

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                category = StringDecoder.decode("16OJ14yD1oaI0Lud3Jag3LqD1omI0pOk"),
                action = StringDecoder.decode("1LCK2qGU"),
                label = StringDecoder.decode("1reA1rGC")
            ))
            dismiss()
        }
        // Confirm is a ConstraintLayout rather than a button, so the whole area takes the tap. It
        // only reports and dismisses.
        findViewById<ConstraintLayout>(R.id.confirm).setOnClickListener {
            EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                category = StringDecoder.decode("16OJ14yD1oaI0Lud3Jag3LqD1omI0pOk"),
                action = StringDecoder.decode("1pSX1pij"),
                label = StringDecoder.decode("1reA1rGC")
            ))
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        EventTracker3.track(StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
            StringDecoder.decode("17ib27KB17uK06S9CB0G"),
            category = StringDecoder.decode("16OJ14yD1oaI0Lud3Jag3LqD1omI0pOk"),
            label = StringDecoder.decode("166k1rOw")
        ))
    }
}
