package kotlinx.android.synthetic.main.dialog_ads_unlocked

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalritro.pipi.wallpaper.R

/** The views of dialog_ads_unlocked that its users look up. */
val View.ivClose: ImageView
    get() = findViewById(R.id.ivClose)

/**
 * Searched below the dialog's view it is called on, not in an activity.
 */
val View.llSet: LinearLayout
    get() = findViewById(R.id.llSet)
