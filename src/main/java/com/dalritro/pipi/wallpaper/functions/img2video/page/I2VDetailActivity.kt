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
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VListItem
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VPlayerMgr
import com.dalritro.pipi.wallpaper.functions.img2video.vm.I2VDetailVM
import unnamed.DensityUtil
import unnamed.ImageLoader

/**
 * One photo-to-video sample: its picture, its sample video, its name and description. Its
 * [I2VDetailVM] is the one the multi-picture dialog shown over this page shares.
 */
class I2VDetailActivity : AppCompatActivity() {

    val viewModel: I2VDetailVM by lazy { ViewModelProvider(this)[I2VDetailVM::class.java] }

    private var playerMgr: I2VPlayerMgr? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_i2v_detail)
        val item = intent.getParcelableExtra<I2VListItem>(EXTRA_ITEM) ?: return finish()
        viewModel.item = item

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = item.materialName
        findViewById<TextView>(R.id.tv_desc).text = item.descTitle
        ImageLoader.load(findViewById<ImageView>(R.id.iv_thumb), item.thumbUrl.trim(), DensityUtil.dp2px(24, this))

        val playerView = findViewById<StyledPlayerView>(R.id.player_view)
        if (item.videoUrl.isEmpty()) {
            playerView.visibility = View.GONE
        } else {
            playerView.useController = false
            playerMgr = I2VPlayerMgr(this, lifecycle).apply {
                errorListener = object : I2VPlayerMgr.PlaybackErrorListener {
                    override fun onError() {
                        playerView.visibility = View.GONE
                    }
                }
                playVideo(playerView, item.videoUrl)
            }
        }
    }

    companion object {
        private const val EXTRA_ITEM = "item"

        fun start(context: Context, item: I2VListItem) {
            context.startActivity(Intent(context, I2VDetailActivity::class.java).putExtra(EXTRA_ITEM, item))
        }
    }
}
