package kotlinx.android.synthetic.main.fragment_mine_work

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/** The views of fragment_mine_work that its users look up. */
val Fragment.rvWork: RecyclerView
    get() = requireView().findViewById(R.id.rvWork)

/**
 * Typed View; it throws IllegalStateException when read while the fragment has no view.
 */
val Fragment.clEmpty: View
    get() = requireView().findViewById(R.id.clEmpty)

val Fragment.tvEmpty: TextView
    get() = requireView().findViewById(R.id.tvEmpty)

val Fragment.tvDelete: TextView
    get() = requireView().findViewById(R.id.tvDelete)
