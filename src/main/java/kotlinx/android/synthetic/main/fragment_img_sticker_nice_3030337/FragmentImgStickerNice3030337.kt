package kotlinx.android.synthetic.main.fragment_img_sticker_nice_3030337

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dalritro.pipi.wallpaper.R
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/** The views of fragment_img_sticker_nice_3030337 that its users look up. */
val Fragment.srlImgSticker: SmartRefreshLayout
    get() = requireView().findViewById(R.id.srlImgSticker)

/**
 * Same names and ids as in fragment_img_sticker; the lookup is identical, and only the import
 * differs.
 */
val Fragment.tbCategory: TabLayout
    get() = requireView().findViewById(R.id.tbCategory)

/**
 * Cast to ViewPager2; a view of another class under this id throws.
 */
val Fragment.vpCategory: ViewPager2
    get() = requireView().findViewById(R.id.vpCategory)
