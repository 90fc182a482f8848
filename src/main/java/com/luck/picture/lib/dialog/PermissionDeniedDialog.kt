/*
 * Centered popup whose message text depends on DetainScene. Its two buttons each call one
 * Callback2 method and then dismiss the popup. The companion's show builds the popup through
 * PopupBuilder and displays it straight away.
 */
package com.luck.picture.lib.dialog

import android.content.Context
import android.widget.TextView
import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import unnamed.PopupBuilder
import unnamed.StringDecoder

class PermissionDeniedDialog(
    var mContext: Context,
    var scene: DetainScene,
    var callback: Callback2
) : BaseCenterPopupView(mContext) {

    /**
     * Each button tap calls exactly one of these methods, and dismiss follows it.
     */
    interface Callback2 {
        fun onConfirm()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_denied
    }

    override fun initViews() {
        super.initViews()
        // Because this when is used as an expression, it must cover every DetainScene value. A new
        // value needs its own message here before the code compiles.
        findViewById<TextView>(R.id.tvInfo).text = when(scene) {
            DetainScene.CAMARE -> StringDecoder.decode("1Y2D14mk2J2y0Luq0bCL3qq21ZiS0IGL0oSP1aed3om125mO1be70I213KOZ3quK1amL06Sw36Cg")
            DetainScene.IMAGE -> StringDecoder.decode("1Y2D14mk2J2y0Luq0bCL3qq21ZiS0IGL0oSP1aed3om125mO1be70I213KOZ3quK1rO93ZeM366e16G51Jih1rSR1q+w3Kil")
        }
        findViewById<TextView>(R.id.tvSet).setOnClickListener {
            // The callback runs before dismiss, so it fires while the popup is still showing.
            callback.onConfirm()
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            callback.onCancel()
            dismiss()
        }
    }

    companion object {

        /**
         * Creates a new dialog on every call. It returns nothing, so the caller keeps no handle to
         * dismiss the popup.
         */
        fun show(context: Context, scene: DetainScene, callback: Callback2) {
            PopupBuilder.Builder(context)
                .asCustom(PermissionDeniedDialog(context, scene, callback))
                .show()
        }
    }
}
