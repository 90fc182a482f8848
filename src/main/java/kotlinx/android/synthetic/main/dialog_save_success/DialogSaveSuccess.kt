package kotlinx.android.synthetic.main.dialog_save_success.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/** The views of dialog_save_success that its users look up. */
val View.ivWxShared: ImageView
    get() = findViewById(R.id.ivWxShared)

val View.ivDyShared: ImageView
    get() = findViewById(R.id.ivDyShared)

val View.ivKsShared: ImageView
    get() = findViewById(R.id.ivKsShared)

/**
 * These use the same share ids as the hair-change result screen, but the search runs below the
 * dialog's view.
 */
val View.tvKnow: TextView
    get() = findViewById(R.id.tvKnow)
