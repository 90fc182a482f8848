package kotlinx.android.synthetic.main.dialog_loading

import android.view.View
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/** The views of dialog_loading that its users look up. */
val View.tvInfo: TextView
    get() = findViewById(R.id.tvInfo)
