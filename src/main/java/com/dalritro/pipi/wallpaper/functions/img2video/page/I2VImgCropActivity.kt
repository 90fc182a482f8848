/*
 * Crop screen for the image-to-video flow. It reads selection params, a chosen media item and a
 * crop mode from its intent, then loads that image into the crop view. The user can pick a
 * different image or confirm the crop. On confirm, the view model saves the cropped bitmap while a
 * progress dialog shows. Success returns the crop mode and the new media with RESULT_OK and closes
 * the screen; a null save result opens a face-check error dialog offering to pick again. Picking
 * and setupCropView share selectedMedia, so the latest pick is what the crop view shows.
 */
package com.dalritro.pipi.wallpaper.functions.img2video.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.dialog.FaceCheckErrorDialog
import com.luck.picture.lib.dialog.I2VIdentifyingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.setThrottledClickListener
import com.dalritro.pipi.wallpaper.databinding.ActivityI2vImgCropBinding
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VImgCropVM
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CancelAdapt
import unnamed.PictureSelectHelper
import unnamed.PopupManager
import unnamed.SelectCallback
import unnamed.StringDecoder
import unnamed.UriHelper

/**
 * 图片裁剪页面。
 */
class I2VImgCropActivity : BaseNatureActivity<ActivityI2vImgCropBinding, I2VImgCropVM>(), CancelAdapt {

    /**
     * Passed back unchanged in the result intent; defaults to 1 when the launch intent lacks the
     * extra.
     */
    private var cropMode: Int = 1
    private var selectedMedia: LocalMedia? = null

    override fun initPage(savedInstanceState: Bundle?) {
        // May be null, in which case pickMedia returns early and picking does nothing.
        viewModel.params = intent.getParcelableExtra(EXTRA_PARAMS)
        selectedMedia = intent.getParcelableExtra<LocalMedia>(EXTRA_MEDIA)
        cropMode = intent.getIntExtra(EXTRA_CROP_MODE, 1)

        setupCropView()

        binding.pickButton.setOnClickListener {
            pickMedia()
        }
        binding.confirmButton.setThrottledClickListener {
            confirmCrop()
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * fromErrorDialog is true only when called from the error dialog's onPlay action; it is
     * forwarded to the helper as is.
     */
    private fun pickMedia(fromErrorDialog: Boolean = false) {
        viewModel.params ?: return
        PictureSelectHelper.openImgToVideoWithPermission(
            this,
            viewModel.params!!,
            fromErrorDialog,
            object : SelectCallback {
                override fun onMediaSelected(list: List<LocalMedia>) {
                    // An empty selection keeps the current image and crop state.
                    if (list.isEmpty()) return
                    AutoSize.cancelAdapt(this@I2VImgCropActivity)
                    selectedMedia = list.first()
                    setupCropView()
                }

                override fun cancel() {
                }
            }
        )
    }

    private fun confirmCrop() {
        lifecycleScope.launch {
            // If there is no cropped image, the coroutine ends before any dialog or result is
            // produced.
            val croppedBitmap = binding.cropImageView.getCroppedImage() ?: return@launch

            val dialog = I2VIdentifyingDialog(this@I2VImgCropActivity)
            dialog.showPopupWindow()

            // A null result counts as failure. The progress dialog is dismissed, the face-check
            // dialog is shown, and the activity stays open for another pick.
            val media = viewModel.cropAndSave(this@I2VImgCropActivity, croppedBitmap)
                ?: run {
                    dialog.dismiss()
                    showFaceCheckDialog()
                    return@launch
                }

            dialog.dismiss()

            val resultIntent = Intent().apply {
                // The crop mode is echoed back unchanged, so the caller knows which mode this
                // result belongs to.
                putExtra(EXTRA_CROP_MODE, cropMode)
                putExtra(EXTRA_RESULT_MEDIA, media)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun showFaceCheckDialog() {
        PopupManager.PopupBuilder(this)
            .asCustom(FaceCheckErrorDialog(this, FunctionScene.IMG_TO_VIDEO, object : FaceCheckErrorDialog.OnErrorActionListener {
                override fun onChangeImg() {
                    pickMedia(fromErrorDialog = false)
                }

                override fun onPlay() {
                    pickMedia(fromErrorDialog = true)
                }
            }))
            .show()
    }

    private fun setupCropView() {
        lifecycleScope.launch {
            // selectedMedia is read when the coroutine runs, so the most recent pick is loaded.
            val media = selectedMedia
            val uri = UriHelper.fromPath(media?.realPath)
            binding.cropImageView.setImageUriAsync(uri)
        }
    }


    companion object {
        /**
         * Used with startActivityForResult; the caller matches this code when the result arrives.
         */
        const val REQUEST_CODE = 10086
        private val EXTRA_PARAMS = StringDecoder.decode("WlBAelteY1dfUFJBaVJEWF1B")
        private val EXTRA_MEDIA = StringDecoder.decode("WlBAflNdWVNnWnJHVkM=")
        /**
         * Public so the caller can read the result; the same key carries the crop mode both into
         * and out of this activity.
         */
        val EXTRA_CROP_MODE = StringDecoder.decode("WlBAflNdWVN6W1VQQQ==")
        val EXTRA_RESULT_MEDIA = StringDecoder.decode("WlBAcERWQEJWUXxQXVpX")

        /**
         * 启动裁剪页。
         */
        fun start(
            activity: FragmentActivity,
            params: I2VImgSelectParams,
            selectedMedia: LocalMedia,
            cropMode: Int
        ) {
            val intent = Intent(activity, I2VImgCropActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, params)
                putExtra(EXTRA_MEDIA, selectedMedia)
                putExtra(EXTRA_CROP_MODE, cropMode)
            }
            // Launched for a result so that confirmCrop's setResult reaches the starting activity.
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
