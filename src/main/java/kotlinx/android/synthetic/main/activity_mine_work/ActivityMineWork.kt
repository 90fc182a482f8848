package kotlinx.android.synthetic.main.activity_mine_work

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dalritro.pipi.wallpaper.R
import com.google.android.material.tabs.TabLayout

/** The views of activity_mine_work that its users look up. */
val Activity.viewPager: ViewPager2
    get() = findViewById(R.id.viewPager)

/**
 * Cast to TabLayout; a view of another class under this id makes the read throw.
 */
val Activity.tabLayout: TabLayout
    get() = findViewById(R.id.tabLayout)

val Activity.tvEdit: TextView
    get() = findViewById(R.id.tvEdit)

val Activity.ivClose: ImageView
    get() = findViewById(R.id.ivClose)

/**
 * Plain View type: the read only needs the id to exist, not a particular widget class.
 */
val Activity.vCover: View
    get() = findViewById(R.id.vCover)
