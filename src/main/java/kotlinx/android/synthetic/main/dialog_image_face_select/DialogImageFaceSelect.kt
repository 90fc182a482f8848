package kotlinx.android.synthetic.main.dialog_image_face_select.view

import android.view.View
import android.widget.ImageView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.dialog.FaceSelectImageView

/** The views of dialog_image_face_select that its users look up. */
val View.imgClose: ImageView
    get() = findViewById(R.id.imgClose)

val View.clSure: View
    get() = findViewById(R.id.clSure)

val View.clChange: View
    get() = findViewById(R.id.clChange)

/**
 * Cast to FaceSelectImageView; a plain ImageView under this id makes the read throw
 * ClassCastException.
 */
val View.imgPreView: FaceSelectImageView
    get() = findViewById(R.id.imgPreView)
