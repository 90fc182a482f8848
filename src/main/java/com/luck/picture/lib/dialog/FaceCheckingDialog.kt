/*
 * Defines a centered popup that only supplies its layout to the base popup view and adds no
 * behavior of its own.
 */
package com.luck.picture.lib.dialog

import android.app.Activity

import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView

class FaceCheckingDialog(mContext: Activity) : BaseCenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_face_checking
    }
}
