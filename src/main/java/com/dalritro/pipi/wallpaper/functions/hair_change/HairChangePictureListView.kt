package com.dalritro.pipi.wallpaper.functions.hair_change

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.bumptech.glide.Glide
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.bean.MinePictureBeanWrapper
import com.luck.picture.lib.entity.LocalMedia

/**
 * The faces saved for the hair try-on (SpecialEffectsModuleHelper's hair face list) in one row. A tap
 * picks a face; in edit mode a tap deletes it from the list.
 */
@SuppressLint("NotifyDataSetChanged")
class HairChangePictureListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    enum class SceneMode { MAKE }

    data class Config(val mode: SceneMode, val scene: FunctionScene)

    interface EventCallback {
        fun onDataChanged()
        fun onItemSelected(media: LocalMedia)
    }

    private var config = Config(SceneMode.MAKE, FunctionScene.HAIR_CHANGE)
    private var eventCallback: EventCallback? = null
    private var material: MaterialBean? = null
    private var editMode = false
    /**
     * False until the first refresh, which setConfig or setScene triggers.
     */
    private var ready = false
    private val pictures = ArrayList<MinePictureBeanWrapper>()
    private val pictureAdapter = PictureAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = pictureAdapter
    }

    fun setConfig(config: Config) {
        this.config = config
        // Any config change reloads the list.
        refresh()
    }

    fun setEventCallback(callback: EventCallback) {
        eventCallback = callback
    }

    /** The material the face is picked for; the list is read again for it. */
    fun setScene(material: MaterialBean) {
        this.material = material
        refresh()
    }

    /**
     * Every item shows or hides its marks by mode, so all of them are redrawn.
     */
    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        pictureAdapter.notifyDataSetChanged()
    }

    /** Reads the saved faces again, keeping the picked one picked. */
    fun refresh() {
        // The pick is read before the clear, which drops it. Matching by path keeps it through a
        // reload; a deleted picture leaves nothing picked.
        val picked = getSelectedItem()?.availablePath
        pictures.clear()
        pictures.addAll(SpecialEffectsModuleHelper.getMyFaceListFromFile())
        // With no previous pick, every item is left unpicked.
        pictures.forEach { it.isSelected = picked != null && it.minePictureBean?.availablePath == picked }
        ready = true
        pictureAdapter.notifyDataSetChanged()
        // Called after the adapter is updated, so the callback sees the new list.
        eventCallback?.onDataChanged()
    }

    fun isReady(): Boolean = ready

    fun hasSelection(): Boolean = pictures.any { it.isSelected }

    fun getSelectedItem(): LocalMedia? = pictures.firstOrNull { it.isSelected }?.minePictureBean

    fun scrollToTop() = scrollToPosition(0)

    private fun onPictureClick(position: Int) {
        // Also drops NO_POSITION (-1), which adapterPosition returns while items are changing.
        if (position !in pictures.indices) return
        if (editMode) {
            // position is taken as the index in the helper's list, the one pictures was loaded
            // from.
            SpecialEffectsModuleHelper.removeMyFaceAt(position)
            refresh()
            return
        }
        // At most one picture is picked at a time.
        pictures.forEachIndexed { i, item -> item.isSelected = i == position }
        pictureAdapter.notifyDataSetChanged()
        pictures[position].minePictureBean?.let { eventCallback?.onItemSelected(it) }
    }

    private inner class PictureAdapter : RecyclerView.Adapter<PictureHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PictureHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mine_picture, parent, false))

        override fun getItemCount() = pictures.size

        override fun onBindViewHolder(holder: PictureHolder, position: Int) {
            val item = pictures[position]
            val picture = holder.itemView.findViewById<ImageView>(R.id.ivPicture)
            Glide.with(picture).load(item.minePictureBean?.availablePath ?: "").into(picture)
            holder.itemView.findViewById<View>(R.id.viewSelected).visibility =
                if (item.isSelected && !editMode) View.VISIBLE else View.GONE
            holder.itemView.findViewById<View>(R.id.ivDelete).visibility = if (editMode) View.VISIBLE else View.GONE
            // The position is read at click time, not bind time, because deletes shift items.
            holder.itemView.setOnClickListener { onPictureClick(holder.adapterPosition) }
        }
    }

    private class PictureHolder(view: View) : RecyclerView.ViewHolder(view)
}
