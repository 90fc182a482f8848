package kotlinx.android.synthetic.main.item_detail_face_change_video.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/** The views of item_detail_face_change_video that its users look up. */
val View.imgCover: ImageView
    get() = findViewById(R.id.imgCover)

/**
 * Called on an item's view, so it finds only that item's tvSet.
 */
val View.tvSet: TextView
    get() = findViewById(R.id.tvSet)
