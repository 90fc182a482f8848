package kotlinx.android.synthetic.main.activity_hair_change_make_result

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalritro.pipi.wallpaper.R

/** The views of activity_hair_change_make_result that its users look up. */
val Activity.imageView: ImageView
    get() = findViewById(R.id.imageView)

/**
 * Several layout packages declare ivClose with the same R.id.ivClose. The lookup is the same in
 * each, and the caller's import picks the package.
 */
val Activity.ivClose: ImageView
    get() = findViewById(R.id.ivClose)

val Activity.ivWxShared: ImageView
    get() = findViewById(R.id.ivWxShared)

val Activity.ivDyShared: ImageView
    get() = findViewById(R.id.ivDyShared)

val Activity.ivKsShared: ImageView
    get() = findViewById(R.id.ivKsShared)

/**
 * A missing llMain id makes the read throw rather than return null.
 */
val Activity.llMain: LinearLayout
    get() = findViewById(R.id.llMain)

val Activity.llSave: LinearLayout
    get() = findViewById(R.id.llSave)
