package kotlinx.android.synthetic.main.dialog_make_sure_agree_for_pay_dialog

import android.view.View
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/** The views of dialog_make_sure_agree_for_pay_dialog that its users look up. */
val View.tvCancel: TextView
    get() = findViewById(R.id.tvCancel)

val View.tvAgree: TextView
    get() = findViewById(R.id.tvAgree)

/**
 * Each read walks the dialog's tree again, and a missing id throws rather than returning null.
 */
val View.tvAgreeVip: TextView
    get() = findViewById(R.id.tvAgreeVip)

val View.tvAgreeAuto: TextView
    get() = findViewById(R.id.tvAgreeAuto)
