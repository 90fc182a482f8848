package kotlinx.android.synthetic.main.act_img_sticker_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.brimelor.base.view.stickerview.ImageMattingView
import com.dalritro.pipi.wallpaper.R
import com.google.android.material.tabs.TabLayout

/** The views of act_img_sticker_detail that its users look up. */
val Activity.imgBack: ImageView
    get() = findViewById(R.id.imgBack)

/**
 * Cast to ImageMattingView; a view of another class under this id makes the read throw
 * ClassCastException.
 */
val Activity.imgMattingView: ImageMattingView
    get() = findViewById(R.id.imgMattingView)

val Activity.tvAddImage: TextView
    get() = findViewById(R.id.tvAddImage)

val Activity.tvConfirm: TextView
    get() = findViewById(R.id.tvConfirm)

val Activity.tbCategory: TabLayout
    get() = findViewById(R.id.tbCategory)

val Activity.vpImage: ViewPager2
    get() = findViewById(R.id.vpImage)

val Activity.flBackground: FrameLayout
    get() = findViewById(R.id.flBackground)

/**
 * Each read searches the activity's view tree again, so a caller that uses the view many times can
 * keep it in a local.
 */
val Activity.flStickerRoot: FrameLayout
    get() = findViewById(R.id.flStickerRoot)
