package kotlinx.android.synthetic.main.fragment_change_face

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalritro.pipi.wallpaper.R

/** The views of fragment_change_face that its users look up. */
val Fragment.imgTag: ImageView
    get() = requireView().findViewById(R.id.imgTag)

/**
 * requireView throws before onCreateView has returned or after the fragment's view is destroyed.
 */
val Fragment.imgGrantVip: ImageView
    get() = requireView().findViewById(R.id.imgGrantVip)
