package com.dalritro.pipi.wallpaper.mine

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.bean.MinePictureBeanWrapper
import com.luck.picture.lib.entity.LocalMedia

/**
 * The user's saved face pictures (SpecialEffectsModuleHelper's face list) in one row. A tap selects
 * a picture; in edit mode a tap deletes it from the store.
 */
@SuppressLint("NotifyDataSetChanged")
class MinePictureListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    enum class SceneMode { MINE, MAKE }

    data class Params(val sceneMode: SceneMode, val functionScene: FunctionScene)

    interface EventCallback {
        fun onSelectionChanged() {}
        fun onMediaPicked(media: LocalMedia) {}
    }

    /**
     * MINE with an unknown scene until setParams is called.
     */
    private var params = Params(SceneMode.MINE, FunctionScene.UNKNOWN)
    private var eventCallback: EventCallback? = null
    private var material: MaterialBean? = null
    private var editMode = false
    private val pictures = ArrayList<MinePictureBeanWrapper>()
    private val pictureAdapter = PictureAdapter()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = pictureAdapter
    }

    /**
     * Same as setParams, which reads the list again.
     */
    fun setup(params: Params) {
        setParams(params)
    }

    fun setParams(params: Params) {
        this.params = params
        refresh()
    }

    fun setEventCallback(callback: EventCallback) {
        eventCallback = callback
    }

    /** The material the pictures are picked for; the list is read again for it. */
    fun bindMaterial(material: MaterialBean) {
        this.material = material
        refresh()
    }

    /**
     * In edit mode every item hides its selection mark and shows its delete icon, so all items are
     * bound again.
     */
    fun setEditMode(isEdit: Boolean) {
        editMode = isEdit
        pictureAdapter.notifyDataSetChanged()
    }

    /** Reads the saved pictures again from the store. */
    fun refresh() {
        // The whole list is replaced from the store. Selection lives in the store, not in this
        // view.
        pictures.clear()
        pictures.addAll(SpecialEffectsModuleHelper.getMyFaceList())
        pictureAdapter.notifyDataSetChanged()
    }

    fun reload() = refresh()

    /**
     * Only items of type 0 count as pictures.
     */
    fun hasPictures(): Boolean = pictures.any { it.itemType == 0 }

    fun hasSelection(): Boolean = pictures.any { it.isSelected }

    /**
     * True when there are no pictures at all, since all() holds on an empty list.
     */
    fun isAllSelected(): Boolean = pictures.filter { it.itemType == 0 }.all { it.isSelected }

    /**
     * If several items are selected, only the first one is returned.
     */
    fun getSelectedItem(): LocalMedia? = pictures.firstOrNull { it.isSelected }?.minePictureBean

    /**
     * The position is used as the store's index. That works because pictures is a copy of
     * getMyFaceList in the same order; filtering or reordering it would act on the wrong face.
     */
    private fun onPictureClick(position: Int) {
        if (editMode) {
            SpecialEffectsModuleHelper.removeMyFace(position)
        } else {
            SpecialEffectsModuleHelper.selectMyFace(position)
        }
        // Read again, because the store now holds the new selection or the shorter list.
        refresh()
        eventCallback?.onSelectionChanged()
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
            // The position is read when the tap happens, so rows that have shifted since binding
            // still hit their current item.
            holder.itemView.setOnClickListener { onPictureClick(holder.adapterPosition) }
        }
    }

    private class PictureHolder(view: View) : RecyclerView.ViewHolder(view)
}
