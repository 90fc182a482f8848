package kotlinx.android.synthetic.main.activity_cartoon_change_detail

import android.app.Activity
import android.widget.ImageView
import com.dalritro.pipi.wallpaper.R

/** The views of activity_cartoon_change_detail that its users look up. */
val Activity.ivClose: ImageView
    get() = findViewById(R.id.ivClose)

/**
 * The read throws when the current layout has no ivSet view.
 */
val Activity.ivSet: ImageView
    get() = findViewById(R.id.ivSet)
