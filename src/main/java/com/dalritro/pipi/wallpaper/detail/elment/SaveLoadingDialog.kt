/*
 * Centered loading popup that only supplies its layout resource to BaseCenterPopupView, which
 * handles the display.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R

class SaveLoadingDialog(context: Context) : BaseCenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_result_save_loading
    }
}
