package kotlinx.android.synthetic.main.activity_launcher.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dalritro.pipi.wallpaper.R

/** The views of activity_launcher that its users look up. */
val View.flLaunch4Ad: FrameLayout
    get() = findViewById(R.id.flLaunch4Ad)

/**
 * These extend View, so they search only below the view they are called on.
 */
val View.llLaunchAd: LinearLayout
    get() = findViewById(R.id.llLaunchAd)
