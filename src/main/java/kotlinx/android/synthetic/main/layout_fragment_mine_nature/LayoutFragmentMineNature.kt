package kotlinx.android.synthetic.main.layout_fragment_mine_nature

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalritro.pipi.wallpaper.R

/** The views of layout_fragment_mine_nature that its users look up. */
val Fragment.clAgreement: View
    get() = requireView().findViewById(R.id.clAgreement)

val Fragment.clPrivacy: View
    get() = requireView().findViewById(R.id.clPrivacy)

val Fragment.clSetting: View
    get() = requireView().findViewById(R.id.clSetting)

/**
 * Read through requireView, so it throws once the fragment's view is gone, for example from a late
 * callback.
 */
val Fragment.appCodeView: TextView
    get() = requireView().findViewById(R.id.appCodeView)
