package kotlinx.android.synthetic.main.layout_fragment_mine_nature

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dalritro.pipi.wallpaper.R

/** The views of layout_fragment_mine_nature that its users look up. */
val Fragment.clAgreement: ConstraintLayout
    get() = requireView().findViewById(R.id.clAgreement)

val Fragment.clPrivacy: ConstraintLayout
    get() = requireView().findViewById(R.id.clPrivacy)

val Fragment.clSetting: ConstraintLayout
    get() = requireView().findViewById(R.id.clSetting)

val Fragment.appCodeView: TextView
    get() = requireView().findViewById(R.id.appCodeView)
