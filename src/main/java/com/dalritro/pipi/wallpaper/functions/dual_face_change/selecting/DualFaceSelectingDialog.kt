package com.dalritro.pipi.wallpaper.functions.dual_face_change.selecting

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.dual_face_change.making.DualFaceMakingActivity
import com.dalritro.pipi.wallpaper.functions.dual_face_change.selecting.view.DualFaceTargetBundleView
import com.dalritro.pipi.wallpaper.functions.dual_face_change.selecting.view.DualFaceUserImgLibView
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.PopupManager

/**
 * The two-person template's face selection: a picture from the user's library for each of the
 * template's two faces, then the make.
 */
class DualFaceSelectingDialog(
    private val activity: Activity,
    private val bean: MaterialBean
) : BaseBottomPopupView(activity) {

    companion object {
        fun show(activity: Activity, bean: MaterialBean) {
            // A touch outside dismisses the dialog and drops the pictures picked.
            PopupManager.PopupBuilder(activity)
                .setDismissOnTouchOutside(true)
                .asCustom(DualFaceSelectingDialog(activity, bean))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_dual_face_selecting

    override fun initPopupContent() {
        super.initPopupContent()
        val targets = findViewById<DualFaceTargetBundleView>(R.id.target_bundle_view)
        val library = findViewById<DualFaceUserImgLibView>(R.id.user_img_lib_view)
        // Without a face response the targets show no sample faces.
        targets.setSampleImgList(bean.photoFaceResp?.faceImgUrls.orEmpty())
        library.bindTargetBundleView(targets)
        library.setActivity(activity)
        findViewById<android.view.View>(R.id.tv_btn_make).setOnClickListener {
            // Picture i replaces the template's face i; both faces need one.
            val first = library.selectedMediaMap[DualFaceTargetBundleView.INDEX_FIRST]
            val second = library.selectedMediaMap[DualFaceTargetBundleView.INDEX_SECOND]
            if (first == null || second == null) {
                ToastUtils.showShort(R.string.dual_face_pick_two)
                return@setOnClickListener
            }
            // The making page opens only once the dismiss has finished; this list order is the
            // face order DualFaceMakingVM pairs by index.
            dismissWith { DualFaceMakingActivity.start(activity, bean, listOf(first, second)) }
        }
    }
}
