/*
 * Shows a full-screen preview of a picked local image, with its face-detection result, and lets
 * the user confirm, cancel or change the image. show() builds the dialog and passes it to
 * PopupManager. onShowContent then loads the bitmap and wires the three buttons. Each button logs
 * a tracking event tagged with the scene name, calls one SelectCallback method and dismisses.
 * onDismiss logs one more event, so every button tap records two.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.dialog_image_face_select.view.*
import com.bumptech.glide.request.target.CustomTarget
import unnamed.EventTracker3
import com.bumptech.glide.Glide
import unnamed.PopupManager
import unnamed.SceneNameMapper
import unnamed.StringDecoder
import unnamed.ToastUtil2
import unnamed.Transition

/**
 * 图片人脸选择弹窗
 */
class ImgFaceSelectDialog(
    var mActivity: Activity,
    var params: Params,
    var callback: SelectCallback
) : BaseFullScreenPopupView(mActivity) {

    // 获取屏幕宽度
    val screenWidth by lazy { ScreenUtils.getScreenWidth() }

    /**
     * localMedia supplies the image path and its detectResponse for the preview. scene labels
     * every tracking event and turns on the dual-face check on confirm.
     */
    data class Params(
        var localMedia: LocalMedia,
        val scene: FunctionScene
    )

    companion object {
        /**
         * Creates the dialog from the given activity, params and callback, then hands it to
         * PopupManager to display.
         */
        fun show(activity: Activity, params: Params, callback: SelectCallback) {
            PopupManager.PopupBuilder(activity)
                .asCustom(ImgFaceSelectDialog(activity, params, callback))
                .show()
        }

    }

    /**
     * Runs on every dismissal, including the dismiss() calls in the button handlers. A button tap
     * therefore logs its own event first and this one second.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventTracker3.trackEvent(
            StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                StringDecoder.decode("1JGj14yD2LaL0pCb0Z2S0JGH2qiT"),
                action = StringDecoder.decode("166k1rOw"),
                me = SceneNameMapper.nameOf(params.scene)
            )
        )
    }

    override fun onShowContent() {
        super.onShowContent()
        loadImage(params.localMedia)
        imgClose.setOnClickListener {
            EventTracker3.trackEvent(
                StringDecoder.decode("V1RaVmlcVlRWVkU="), EventTracker3.buildEvent(
                    StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    StringDecoder.decode("1JGj14yD2LaL0pCb0Z2S0JGH2qiT"),
                    am = StringDecoder.decode("2Yqt1q2n"),
                    action = StringDecoder.decode("1reA1rGC"),
                    me = SceneNameMapper.nameOf(params.scene)
                )
            )
            callback.onCancel()
            dismiss()
        }

        clSure.setOnClickListener {
            EventTracker3.trackEvent(
                eventCode = StringDecoder.decode("V1RaVmlcVlRWVkU="),
                event = EventTracker3.buildEvent(
                    dialogName = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    enterName = StringDecoder.decode("1JGj14yD2LaL0pCb0Z2S0JGH2qiT"),
                    am = StringDecoder.decode("1pSX25id"),
                    action = StringDecoder.decode("1reA1rGC"),
                    me = SceneNameMapper.nameOf(params.scene)
                )
            )
            // The check applies only in the DUAL_FACE_IMG scene; every other scene confirms at
            // once. Returning early keeps the dialog open and skips onConfirm, so the user can
            // still pick a face. The click event above has already been logged, even when the
            // confirm is blocked.
            if (params.scene == FunctionScene.DUAL_FACE_IMG && !imgPreView.hasSelectedFace()) {
                // 双人脸功能，没有选择人脸时提示
                ToastUtil2.show(StringDecoder.decode("2ZqO2raw1rma0Ym13I+W3YqI27GJ"), getContext())
                return@setOnClickListener
            }
            // The callback runs while the dialog is still showing. dismiss() then triggers the
            // onDismiss event.
            callback.onConfirm()
            dismiss()
        }

        clChange.setOnClickListener {
            EventTracker3.trackEvent(
                eventCode = StringDecoder.decode("V1RaVmlcVlRWVkU="),
                event = EventTracker3.buildEvent(
                    dialogName = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                    enterName = StringDecoder.decode("1JGj14yD2LaL0pCb0Z2S0JGH2qiT"),
                    am = StringDecoder.decode("17ib1LOe17u0"),
                    action = StringDecoder.decode("1reA1rGC"),
                    me = SceneNameMapper.nameOf(params.scene)
                )
            )
            callback.onChange()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_image_face_select
    }

    private fun loadImage(media: LocalMedia) {
        // The detection result is set here before the image loads, and set again beside the bitmap
        // once Glide delivers it.
        imgPreView.setDetectResponse(media.detectResponse)
        Glide.with(mActivity).asBitmap().load(media.path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmap = resource
                    val measureWidth = bitmap.width
                    val measureHeight = bitmap.height

                    // Keeps the image's aspect ratio at full screen width. For example, a 1080
                    // screen and a 2000x3000 bitmap give 1080*3000/2000 = 1620. Multiplying before
                    // the integer division keeps the result exact to the pixel.
                    val h = screenWidth * measureHeight / measureWidth

                    val layoutParams = imgPreView.layoutParams
                    layoutParams.width = screenWidth
                    layoutParams.height = h
                    imgPreView.layoutParams = layoutParams
                    imgPreView.setDetectResponse(media.detectResponse)
                    imgPreView.setImageBitmap(bitmap)

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Each button tap calls exactly one of these methods. A dismissal that comes from no button
     * calls none of them.
     */
    interface SelectCallback {
        /**
         * 确定
         */
        fun onConfirm()

        /**
         * 取消
         */
        fun onCancel()

        /**
         * 更换图片
         */
        fun onChange()
    }
}
