/*
 * Shows a bottom popup where the user fills two image slots and then sends both images to the
 * activity-scoped I2VDetailVM. A pick click opens PictureSelectHelper. Media that
 * ColorUtils2.isSampleUrl rejects goes to I2VImgCropActivity with its slot key, and the result
 * comes back through mediaLiveData. Other media is bound to the slot directly. bindSlot and
 * removeSlot keep mMediaPair and the slot views in step, and updateSubmitState enables submit only
 * when two entries exist. VIP users submit right after dismissal, while other users go through
 * StatsTracker.requireVip first.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.page

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.DialogI2vImgSelectBinding
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VCacheReleaseHelper
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VDetailVM
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import unnamed.AppSessionManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import unnamed.ColorUtils2
import unnamed.CornerRadii
import unnamed.DensityUtil
import com.bumptech.glide.Glide
import unnamed.MediaSelectCallback
import unnamed.PictureSelectHelper
import unnamed.PopupManager
import unnamed.RequestOptions
import unnamed.StatsTracker
import unnamed.VipCallback

class I2VMultiImgSelectDialog(
    private val activity: FragmentActivity,
    private val params: I2VImgSelectParams
) : BaseBottomPopupView(activity) {

    companion object {
        /**
         * Slot keys serve as map keys and as the slot passed to the crop screen. bindSlot,
         * removeSlot and loadSlotImage treat any key other than secondSlot as the first slot.
         */
        private const val firstSlot = 1

        private const val secondSlot = 2

        fun show(
            activity: FragmentActivity,
            params: I2VImgSelectParams
        ) {
            // Every call builds a new dialog instance, so mMediaPair starts empty each time the
            // popup opens.
            PopupManager.PopupBuilder(activity)
                .setDismissOnTouchOutside(true)
                .asCustom(I2VMultiImgSelectDialog(activity, params))
                .show()
        }
    }

    private lateinit var mDialog: DialogI2vImgSelectBinding

    private lateinit var mVm: I2VDetailVM

    /**
     * Maps a slot key to its chosen media. Only firstSlot and secondSlot are ever put in, so it
     * holds at most two entries, and its size decides whether submit is allowed.
     */
    private val mMediaPair = HashMap<Int, LocalMedia>()
    override fun initPopupContent() {
        mDialog = DialogI2vImgSelectBinding.bind(popupImplView)
        // The ViewModel comes from the activity's store, so it outlives this dialog and is shared
        // with anything else in that activity using I2VDetailVM.
        mVm = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[I2VDetailVM::class.java]

        // Receives images returned from I2VImgCropActivity as (media, slot) pairs, so a cropped
        // image lands in the slot that opened the crop.
        // The value already held when this dialog opens belongs to an earlier dialog and is skipped.
        val staleMedia = mVm.mediaLiveData.value
        mVm.mediaLiveData.observe(this) { if (it !== staleMedia) onMediaChanged(it) }

        mDialog.firstPickView.setOnClickListener(this::onFirstPickClick)
        mDialog.secondPickView.setOnClickListener(this::onSecondPickClick)

        mDialog.firstRemoveView.setOnClickListener(this::onFirstRemoveClick)
        mDialog.secondRemoveView.setOnClickListener(this::onSecondRemoveClick)
        mDialog.submitText.setOnClickListener(this::onSubmitClick)
        mDialog.confirmView.setOnClickListener(this::onConfirmClick)
    }

    /**
     * 提交按钮
     */
    private fun onSubmitClick(mView: View) {
        // setOnClickListener makes the view clickable before updateSubmitState first runs, so this
        // check is what stops a submit with fewer than two images.
        if (mMediaPair.values.size < 2) {
            return
        }
        if (AppSessionManager.isVip()) {
            // Submission runs in the dismissWith callback, so it happens only after the popup is
            // dismissed.
            dismissWith { submitSelectedMedia() }
        } else {
            val grantParams = VipViewCommon.GrantParams(
                VipViewCommon.GrantScene.FUNCTION_UNLOCK,
                FunctionScene.IMG_TO_VIDEO
            )
            // Submission happens only in onGranted. close does nothing, so the dialog stays open
            // with its selections intact.
            StatsTracker.requireVip(
                activity,
                grantParams,
                object : VipCallback {
                    override fun onGranted() {
                        dismissWith { submitAfterGrant() }
                    }

                    override fun close() {}
                }
            )
        }
    }

    private fun onConfirmClick(view: View) {
        // Dismisses without submitting anything.
        dismiss()
    }

    private fun onFirstPickClick(mView: View) {
        selectImage(firstSlot)
    }

    private fun onSecondPickClick(mView: View) {
        selectImage(secondSlot)
    }

    private fun onFirstRemoveClick(mView: View) {
        removeSlot(firstSlot)
    }

    private fun onSecondRemoveClick(mView: View) {
        removeSlot(secondSlot)
    }

    private fun selectImage(key: Int) {
        PictureSelectHelper.openImgToVideoWithPermission(activity, params, false, object : MediaSelectCallback {
            override fun onMediaSelected(medias: List<LocalMedia>) {
                // An empty result leaves the slot untouched.
                if (medias.isEmpty()) {
                    return
                }
                val media = medias.first()
                // Only the first returned media is used. It goes to the crop screen tagged with
                // the slot key, and the cropped result arrives later through the mediaLiveData
                // observer.
                if (!ColorUtils2.isSampleUrl(media.i2VSampleOriginUrl)) {
                    I2VImgCropActivity.start(activity, params, medias.first(), key)
                    return
                }
                // Media accepted by isSampleUrl skips cropping and fills the slot right away.
                bindSlot(media, key)
            }

            override fun cancel() {
            }
        })
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    private fun onMediaChanged(mMediaPair: Pair<LocalMedia, Int>) {
        bindSlot(mMediaPair.first, mMediaPair.second)
    }

    private fun bindSlot(media: LocalMedia, key: Int) {
        // Uses i2VSampleOriginUrl when it is non-empty and falls back to cacheFileName otherwise.
        val uri = media.i2VSampleOriginUrl.takeIf { !it.isNullOrEmpty() } ?: media.cacheFileName
        // Turning off the pick view stops a filled slot from being picked again until its remove
        // button is used.
        if (key == secondSlot) {
            mDialog.secondPickView.isClickable = false
            mDialog.secondRemoveView.visibility = View.VISIBLE
        } else {
            mDialog.firstPickView.isClickable = false
            mDialog.firstRemoveView.visibility = View.VISIBLE
        }
        loadSlotImage(key, uri)
        // Binding the same key again replaces the old entry, so the count never goes above two.
        mMediaPair[key] = media
        updateSubmitState()
    }

    private fun submitSelectedMedia() {
        mVm.submitMedia(mMediaPair.values.toList())
    }

    private fun submitAfterGrant() {
        mVm.submitMedia(mMediaPair.values.toList())
    }

    private fun removeSlot(key: Int) {
        // Releases the slot's cached media before it leaves the map. On an empty slot, this and
        // the remove are no-ops.
        mMediaPair[key]?.let { I2VCacheReleaseHelper.releaseMedia(it) }
        mMediaPair.remove(key)
        if (key == secondSlot) {
            mDialog.secondImage.setImageDrawable(null)
            mDialog.secondRemoveView.visibility = View.GONE
            mDialog.secondPickView.isClickable = true
        } else {
            mDialog.firstImage.setImageDrawable(null)
            mDialog.firstRemoveView.visibility = View.GONE
            mDialog.firstPickView.isClickable = true
        }
        updateSubmitState()
    }

    private fun updateSubmitState() {
        // For example, one filled slot gives size 1, so submit stays unclickable at alpha 0.5.
        // Both filled gives size 2, so it becomes clickable at alpha 1.
        val selectedNum = mMediaPair.values.size
        val submitView = mDialog.submitText
        if (selectedNum < 2) {
            submitView.isClickable = false
            submitView.alpha = 0.5f
        } else {
            submitView.isClickable = true
            submitView.alpha = 1f
        }
    }

    private fun loadSlotImage(key: Int, uri: String) {
        // firstSlot gets 12dp on the first and third radius arguments, and secondSlot on the
        // second and fourth, with 0 elsewhere.
        val radii = CornerRadii(
            if (key == firstSlot) DensityUtil.dpToPx(12, context) else 0f,
            if (key == secondSlot) DensityUtil.dpToPx(12, context) else 0f,
            if (key == firstSlot) DensityUtil.dpToPx(12, context) else 0f,
            if (key == secondSlot) DensityUtil.dpToPx(12, context) else 0f,
        )
        val imageView = if (key == secondSlot) mDialog.secondImage else mDialog.firstImage
        // DiskCacheStrategy.ALL lets Glide keep both the source image and the center-cropped,
        // rounded result on disk.
        Glide.with(context)
            .load(uri)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), radii)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)
    }

    override fun getImplLayoutId(): Int {
        // initPopupContent binds popupImplView to DialogI2vImgSelectBinding, so this layout must
        // contain every view the binding references.
        return R.layout.dialog_i2v_img_select
    }
}
