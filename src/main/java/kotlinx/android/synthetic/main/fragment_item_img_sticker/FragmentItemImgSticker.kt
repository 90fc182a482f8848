package kotlinx.android.synthetic.main.fragment_item_img_sticker

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/** The views of fragment_item_img_sticker that its users look up. */
val Fragment.rvList: RecyclerView
    get() = requireView().findViewById(R.id.rvList)
