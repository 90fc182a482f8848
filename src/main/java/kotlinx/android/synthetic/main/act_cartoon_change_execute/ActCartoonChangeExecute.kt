package kotlinx.android.synthetic.main.act_cartoon_change_execute

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/** The views of act_cartoon_change_execute that its users look up. */
val Activity.ivClose: ImageView
    get() = findViewById(R.id.ivClose)

/**
 * Each read runs findViewById again; if the current layout has no such id, the read throws instead
 * of giving null.
 */
val Activity.btSave: TextView
    get() = findViewById(R.id.btSave)

val Activity.imgPreView: ImageView
    get() = findViewById(R.id.imgPreView)

/**
 * Typed as RecyclerView, so a view of another class under this id makes the read throw
 * ClassCastException.
 */
val Activity.cartoonList: RecyclerView
    get() = findViewById(R.id.cartoonList)
