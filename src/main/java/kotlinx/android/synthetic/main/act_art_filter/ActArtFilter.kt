package kotlinx.android.synthetic.main.act_art_filter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R
import com.google.android.material.tabs.TabLayout

/** The views of act_art_filter that its users look up. */
val Activity.rvFilter: RecyclerView
    get() = findViewById(R.id.rvFilter)

/**
 * As with rvFilter, every read looks the view up again; if the current layout lacks the id, the
 * read throws instead of returning null.
 */
val Activity.tlCategory: TabLayout
    get() = findViewById(R.id.tlCategory)

val Activity.ivClose: ImageView
    get() = findViewById(R.id.ivClose)

val Activity.btSave: TextView
    get() = findViewById(R.id.btSave)

val Activity.imgPreView: ImageView
    get() = findViewById(R.id.imgPreView)
