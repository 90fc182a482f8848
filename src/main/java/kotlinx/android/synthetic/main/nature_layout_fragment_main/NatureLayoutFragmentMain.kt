package kotlinx.android.synthetic.main.nature_layout_fragment_main

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dalritro.pipi.wallpaper.R
import com.google.android.material.tabs.TabLayout

/** The views of nature_layout_fragment_main that its users look up. */
val Fragment.vpHome: ViewPager2
    get() = requireView().findViewById(R.id.vpHome)

val Fragment.tbHome: TabLayout
    get() = requireView().findViewById(R.id.tbHome)

/**
 * Cast to FrameLayout; a view of another class under this id makes the read throw.
 */
val Fragment.clNoNetRoot: FrameLayout
    get() = requireView().findViewById(R.id.clNoNetRoot)

/**
 * Each read searches the fragment's view again through requireView.
 */
val Fragment.ivBanner: ImageView
    get() = requireView().findViewById(R.id.ivBanner)
