package kotlinx.android.synthetic.main.layout_fragment_home_nature

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/** The views of layout_fragment_home_nature that its users look up. */
val Fragment.rvList: RecyclerView
    get() = requireView().findViewById(R.id.rvList)
