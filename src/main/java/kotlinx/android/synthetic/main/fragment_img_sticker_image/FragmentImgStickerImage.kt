package kotlinx.android.synthetic.main.fragment_img_sticker_image

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/** The views of fragment_img_sticker_image that its users look up. */
val Fragment.rvImage: RecyclerView
    get() = requireView().findViewById(R.id.rvImage)
