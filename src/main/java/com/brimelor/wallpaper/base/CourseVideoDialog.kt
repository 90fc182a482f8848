package com.brimelor.wallpaper.base

import android.content.Context
import android.widget.ImageView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Plays the video of a course (type.url) in a loop until closed. */
class CourseVideoDialog(context: Context, private val type: CourseType) : BaseCenterPopupView(context) {

    private var player: ExoPlayer? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_course_video

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.imgCourseClose).setOnClickListener { dismiss() }
        // The player exists only between onCreate and onDismiss. It is built here and released
        // there.
        player = ExoPlayer.Builder(context).build().also {
            // Loops the single item, so the video keeps playing until the dialog is closed.
            it.repeatMode = Player.REPEAT_MODE_ONE
            findViewById<StyledPlayerView>(R.id.courseVideo).player = it
            it.setMediaItem(MediaItem.fromUri(type.url))
            it.prepare()
            it.play()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Release first, then clear the field. The ?. skips the release when no player was ever
        // built.
        player?.release()
        player = null
    }
}
