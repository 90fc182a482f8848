package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.dalritro.pipi.wallpaper.R

/** The views of activity_main that its users look up. */
val Activity.viewPager: ViewPager2
    get() = findViewById(R.id.viewPager)
