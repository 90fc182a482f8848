package kotlinx.android.synthetic.main.activity_mine_style

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/** The views of activity_mine_style that its users look up. */
val Activity.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)

val Activity.rvWork: RecyclerView
    get() = findViewById(R.id.rvWork)

/**
 * Typed as plain View, so any container class under this id passes the cast.
 */
val Activity.clEmpty: View
    get() = findViewById(R.id.clEmpty)

val Activity.tvEdit: TextView
    get() = findViewById(R.id.tvEdit)

val Activity.tvDelete: TextView
    get() = findViewById(R.id.tvDelete)

val Activity.ivClose: ImageView
    get() = findViewById(R.id.ivClose)

/**
 * The read throws if the layout has no tvEmpty.
 */
val Activity.tvEmpty: TextView
    get() = findViewById(R.id.tvEmpty)
