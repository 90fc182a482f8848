package kotlinx.android.synthetic.main.activity_first_make

import android.app.Activity
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R
import com.google.android.exoplayer2.ui.StyledPlayerView

/** The views of activity_first_make that its users look up. */
val Activity.tvMake: TextView
    get() = findViewById(R.id.tvMake)

val Activity.tvPass: TextView
    get() = findViewById(R.id.tvPass)

/**
 * Cast to ExoPlayer's StyledPlayerView; the read throws if the layout holds another class under
 * this id.
 */
val Activity.playerView: StyledPlayerView
    get() = findViewById(R.id.playerView)
