package unnamed

import android.content.Context
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.entity.LocalMedia

/**
 * Fills the selector's gallery screen: the device's images (and the samples it was given) in a grid,
 * the camera first when it is enabled. With one image to pick a tap picks it; with more, taps select
 * up to the limit and the done button picks them.
 */
class FragmentPicker private constructor() {
    /**
     * With 1 a tap picks an image at once; above 1 taps select, numbered badges show the order,
     * and the done button appears.
     */
    private var maxSelectNum = 1
    private var enableCamera = false
    private var selectorConfig: SelectorConfig? = null
    private var imageLoader: ((Context, String, ImageView) -> kotlin.Unit)? = null

    /** The plain picker has no editor. */
    fun setAllowEdit(allowEdit: Boolean) = this

    fun setMaxSelectNum(maxSelectNum: Int) = apply { this.maxSelectNum = maxSelectNum }

    fun setEnableCamera(enableCamera: Boolean) = apply { this.enableCamera = enableCamera }

    fun setSelectorConfig(selectorConfig: SelectorConfig) = apply { this.selectorConfig = selectorConfig }

    fun setImageLoader(imageLoader: (Context, String, ImageView) -> kotlin.Unit) = apply { this.imageLoader = imageLoader }

    /**
     * Needs the fragment's view to exist already, since requireView throws without one. The
     * builder's settings go into the presenter before the grid is built.
     */
    fun showInFragment(activity: FragmentActivity, fragment: PictureCommonFragment, backListener: BackListener) {
        val presenter = fragment.mediaPresenter
        presenter.maxSelectCount = maxSelectNum
        presenter.enableCamera = enableCamera
        // With no config set, the presenter keeps the session it had.
        selectorConfig?.let { presenter.sessionInfo = it }
        val engine = presenter.imageEngine ?: EngineFactory.create()
        // A loader handed to the builder wins; otherwise the presenter's or the factory's engine
        // loads each cell.
        val loader: (Context, String, ImageView) -> kotlin.Unit = imageLoader ?: { c, url, view -> engine.loadImage(c, url, view) }
        val root = fragment.requireView()
        val items = ArrayList<LocalMedia?>()
        // A null item is the camera cell. Adding it first puts the camera at position 0, and the
        // adapter tells cell types apart by this null.
        if (enableCamera) items.add(null)
        presenter.sampleList.forEach { sample ->
            items.add(LocalMedia().apply {
                path = sample.url
                i2VSampleOriginUrl = sample.url
                i2VSampleId = sample.id
                // The name is what follows the last '/', e.g. "a/b/c.jpg" gives "c.jpg"; a URL
                // without '/' stays whole.
                fileName = sample.url.substringAfterLast('/')
            })
        }
        // Device images come after the samples.
        items.addAll(PictureCommonFragment.queryImages(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))

        val done = root.findViewById<TextView>(R.id.ps_done)
        done.visibility = if (maxSelectNum > 1) View.VISIBLE else View.GONE
        done.setOnClickListener {
            // With nothing selected the tap does nothing.
            presenter.selectedList.lastOrNull()?.let { fragment.onMediaSelected(it) }
        }
        root.findViewById<View>(R.id.ps_back).setOnClickListener { backListener.onBack() }
        // Empty only when there is no camera cell, no sample and no device image.
        root.findViewById<View>(R.id.ps_empty).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        val recycler = root.findViewById<RecyclerView>(R.id.ps_recycler)
        recycler.layoutManager = GridLayoutManager(activity, presenter.gridColumns)
        recycler.adapter = GridAdapter(items, presenter, fragment, loader)
    }

    private inner class GridAdapter(
        private val items: List<LocalMedia?>,
        private val presenter: MediaPresenter,
        private val fragment: PictureCommonFragment,
        private val loader: (Context, String, ImageView) -> kotlin.Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = if (items[position] == null) TYPE_CAMERA else TYPE_IMAGE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layout = if (viewType == TYPE_CAMERA) R.layout.ps_item_camera else R.layout.ps_item_grid_image
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            // Cells are square, a column's width: a 1080-pixel grid with 4 columns gives 270-pixel
            // rows.
            view.layoutParams.height = parent.width / presenter.gridColumns
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = items[position]
            if (media == null) {
                holder.itemView.setOnClickListener { fragment.openCamera() }
                return
            }
            loader(holder.itemView.context, media.path, holder.itemView.findViewById(R.id.ps_image))
            // -1 when not selected; the badge shows the 1-based place in the selection.
            val index = presenter.selectedList.indexOf(media)
            holder.itemView.findViewById<TextView>(R.id.ps_check).apply {
                visibility = if (index >= 0 && maxSelectNum > 1) View.VISIBLE else View.GONE
                text = (index + 1).toString()
            }
            holder.itemView.setOnClickListener {
                if (maxSelectNum <= 1) {
                    // Clearing first makes the tapped image the only selection; it is picked only
                    // when checkMedia returns 0.
                    presenter.selectedList.clear()
                    if (fragment.checkMedia(media, false) == 0) fragment.onMediaSelected(media)
                } else if (fragment.checkMedia(media, presenter.selectedList.contains(media)) < 0) {
                    ToastUtil3.show(fragment.context, fragment.getString(R.string.ps_select_limit, maxSelectNum))
                }
                // Every cell is redrawn, because removing one selection shifts the badge numbers
                // of the others.
                notifyDataSetChanged()
            }
        }
    }

    fun interface BackListener {
        fun onBack()
    }

    companion object {
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1

        fun create() = FragmentPicker()
    }
}
