package com.dalritro.pipi.wallpaper.functions.img2video.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResultVideo
import com.dalritro.pipi.wallpaper.functions.img2video.helper.I2VPlayerMgr
import unnamed.MediaSaver
import unnamed.SaveCallback

/**
 * A finished photo-to-video work: the video plays in a loop. Opened from the making page it is
 * saved into the gallery; opened from Mine it is only shown.
 */
class I2VResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_i2v_result)
        // Without a video extra the page closes at once.
        val video = intent.getSerializableExtra(EXTRA_VIDEO) as? I2VTaskResultVideo ?: return finish()

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val playerView = findViewById<StyledPlayerView>(R.id.player_view)
        playerView.useController = false
        // The player is tied to this page's lifecycle, so it follows the page's start and stop.
        I2VPlayerMgr(this, lifecycle).playVideo(playerView, video.url)
        // The extra defaults to true, so only startWithoutAutoSave skips the gallery save.
        if (intent.getBooleanExtra(EXTRA_AUTO_SAVE, true)) {
            MediaSaver.saveVideo(this, video.url, object : SaveCallback {})
        }
    }

    companion object {
        private const val EXTRA_VIDEO = "video"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_AUTO_SAVE = "autoSave"

        fun start(context: Context, video: I2VTaskResultVideo, title: String?) =
            start(context, video, title, true)

        fun startWithoutAutoSave(context: Context, video: I2VTaskResultVideo, title: String?) =
            start(context, video, title, false)

        private fun start(context: Context, video: I2VTaskResultVideo, title: String?, autoSave: Boolean) {
            context.startActivity(
                Intent(context, I2VResultActivity::class.java)
                    .putExtra(EXTRA_VIDEO, video)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_AUTO_SAVE, autoSave)
            )
        }
    }
}
