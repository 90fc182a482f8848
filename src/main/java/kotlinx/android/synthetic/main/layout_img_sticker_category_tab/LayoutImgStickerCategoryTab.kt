package kotlinx.android.synthetic.main.layout_img_sticker_category_tab.view

import android.view.View
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/** The views of layout_img_sticker_category_tab that its users look up. */
val View.tvTabItem: TextView
    get() = findViewById(R.id.tvTabItem)

/**
 * Searched only below the view it is called on.
 */
val View.vTabItem: View
    get() = findViewById(R.id.vTabItem)
