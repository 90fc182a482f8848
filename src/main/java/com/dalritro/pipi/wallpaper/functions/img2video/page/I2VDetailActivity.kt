package com.dalritro.pipi.wallpaper.functions.img2video.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.entity.I2VSampleItem
import com.luck.picture.lib.entity.LocalMedia
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VImgSelectParams
import com.dalritro.pipi.wallpaper.functions.img2video.bean.business.I2VUploadImgType
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VHelper
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VPlayerMgr
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VDetailVM
import unnamed.DensityUtil
import unnamed.ImageLoader
import unnamed.ImgSelectListener
import unnamed.PictureSelectHelper

/**
 * One photo-to-video sample: its picture, its sample video, its name and description, and its make:
 * the picker for one picture, the multi-picture dialog for two, then the making page. Its
 * [I2VDetailVM] is the one the multi-picture dialog shown over this page shares.
 */
class I2VDetailActivity : AppCompatActivity() {

    /**
     * Keyed to this activity, so the multi-picture dialog gets this same instance by asking with
     * the activity.
     */
    val viewModel: I2VDetailVM by lazy { ViewModelProvider(this)[I2VDetailVM::class.java] }

    private var playerMgr: I2VPlayerMgr? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_i2v_detail)
        // Without an item the page closes at once and sets up nothing.
        val item = intent.getParcelableExtra<I2VListItem>(EXTRA_ITEM) ?: return finish()
        viewModel.item = item

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_make).setOnClickListener { make(item) }
        // Pictures the multi-picture dialog submits arrive here and go straight to the making
        // page.
        viewModel.submitLiveData.observe(this) { startMaking(it) }
        findViewById<TextView>(R.id.tv_title).text = item.materialName
        findViewById<TextView>(R.id.tv_desc).text = item.descTitle
        ImageLoader.load(findViewById<ImageView>(R.id.iv_thumb), item.thumbUrl.trim(), DensityUtil.dp2px(24, this))

        val playerView = findViewById<StyledPlayerView>(R.id.player_view)
        // Without a video url no player is made and the player view stays hidden.
        if (item.videoUrl.isEmpty()) {
            playerView.visibility = View.GONE
        } else {
            playerView.useController = false
            playerMgr = I2VPlayerMgr(this, lifecycle).apply {
                errorListener = object : I2VPlayerMgr.PlaybackErrorListener {
                    override fun onError() {
                        // A playback error hides only the player. The rest of the page stays
                        // usable.
                        playerView.visibility = View.GONE
                    }
                }
                playVideo(playerView, item.videoUrl)
            }
        }
    }

    private fun make(item: I2VListItem) {
        // The pictures the sample takes, with its own sample pictures to choose from, as the making page re-picks them.
        val samples = item.phToVodGraphDtos.filter { (if (item.imgType == 0) 0 else 1) == it.combinType }
            .map { I2VSampleItem(it.graphUrl, it.id, it.combinType) }
        // The face check is on only when checkFace is 1. Group picking is on only for GROUP
        // samples.
        val params = I2VImgSelectParams(item.checkFace == 1, item.imgType == I2VUploadImgType.GROUP.type, samples)
        // Two-picture samples use the dialog, whose result comes back through submitLiveData
        // instead of a listener.
        if (item.imgType == I2VUploadImgType.TWO.type) {
            I2VMultiImgSelectDialog.show(this, params)
            return
        }
        PictureSelectHelper.openImgToVideoWithPermission(this, params, false, object : ImgSelectListener {
            override fun onResult(result: List<LocalMedia>) = startMaking(result)

            // A cancelled pick leaves the page as it is.
            override fun cancel() {}
        })
    }

    private fun startMaking(medias: List<LocalMedia>) {
        val item = viewModel.item ?: return
        I2VMakingActivity.start(this, I2VHelper.buildMakeRawMaterial(medias, item))
    }

    /** A picture cropped for a slot of the multi-picture dialog comes back to it through the view model. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop with data is passed on. Other results are ignored.
        if (requestCode != I2VImgCropActivity.REQUEST_CODE || resultCode != RESULT_OK || data == null) return
        val media = data.getParcelableExtra<LocalMedia>(I2VImgCropActivity.EXTRA_RESULT_MEDIA) ?: return
        // The crop mode, 0 when absent, is handed on as the slot that asked for the picture.
        viewModel.onCropped(media, data.getIntExtra(I2VImgCropActivity.EXTRA_CROP_MODE, 0))
    }

    companion object {
        private const val EXTRA_ITEM = "item"

        fun start(context: Context, item: I2VListItem) {
            context.startActivity(Intent(context, I2VDetailActivity::class.java).putExtra(EXTRA_ITEM, item))
        }
    }
}
