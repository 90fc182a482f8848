package com.dalritro.pipi.wallpaper.detail.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.adapter.EffectsDetailAdapter
import com.dalritro.pipi.wallpaper.detail.adapter.ImgChangeFaceDetailAdapter
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import java.io.Serializable

/**
 * 特效详情: the effects of one list paged one a screen, opened on the tapped one, each with its make
 * button: image face swap shows covers (ImgChangeFaceDetailAdapter), the other scenes play their videos
 * (EffectsDetailAdapter).
 */
class EffectsDetailAct : BaseActivity() {

    /**
     * Params travels as a Serializable extra, so every field added here must be serializable too.
     */
    data class Params(val scene: FunctionScene) : Serializable

    /**
     * Kept when the extra is absent or of another type.
     */
    private var params = Params(FunctionScene.VIDEO_FACE_CHANGE)
    private var shownList: MaterialListBean? = null
    private var imgAdapter: ImgChangeFaceDetailAdapter? = null
    private var videoAdapter: EffectsDetailAdapter? = null

    companion object {
        private const val EXTRA_LIST = "effects_detail_list"
        private const val EXTRA_PARAMS = "effects_detail_params"
        private const val EXTRA_MATERIAL_ID = "effects_detail_material_id"

        /** The list the detail page shows; the making and result pages read its category. */
        @JvmField
        var materialListBean: MaterialListBean? = null

        /**
         * All of these accessors return the same static field.
         */
        val sLatestMaterialList: MaterialListBean? get() = materialListBean

        fun currentMaterialList() = materialListBean

        fun currentListBean() = materialListBean

        fun currentBean() = materialListBean

        fun currentMaterial() = materialListBean

        fun getMaterialList() = materialListBean

        fun getMaterialListBean() = materialListBean

        fun getEffectsDetailLiveData() = materialListBean

        fun materialIdKey() = EXTRA_MATERIAL_ID

        fun start(context: Context, bean: MaterialListBean, params: Params) {
            val intent = Intent(context, EffectsDetailAct::class.java)
            intent.putExtra(EXTRA_LIST, bean)
            intent.putExtra(EXTRA_PARAMS, params)
            // A non-Activity context, such as the application, has no task to start into and needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_effects_detail

    override fun initArgs() {
        super.initArgs()
        (intent.getSerializableExtra(EXTRA_PARAMS) as? Params)?.let { params = it }
        shownList = intent.getSerializableExtra(EXTRA_LIST) as? MaterialListBean
        // Without a list there is nothing to page through, so the page closes.
        if (shownList == null) {
            finish()
            return
        }
        // Published only after a list was read, so a failed open leaves the previous value in
        // place.
        materialListBean = shownList
    }

    override fun setupViews() {
        super.setupViews()
        // Returns when initArgs found no list.
        val list = shownList ?: return
        val recycler = findViewById<RecyclerView>(R.id.rvEffectsDetail)
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each fling settles on exactly one item, giving one effect per screen.
        PagerSnapHelper().attachToRecyclerView(recycler)
        if (params.scene == FunctionScene.IMG_FACE_CHANGE) {
            imgAdapter = ImgChangeFaceDetailAdapter(this).also {
                recycler.adapter = it
                it.setList(list.dataList)
            }
        } else {
            videoAdapter = EffectsDetailAdapter(this, params.scene).also {
                recycler.adapter = it
                it.setList(list.dataList)
            }
            // Posted so playback is asked for after the views added above have been laid out.
            recycler.post { videoAdapter?.playCurrent() }
        }
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the image adapter tracks show time; it restarts whenever a scroll comes to
                // rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) imgAdapter?.markShowTime()
            }
        })
        // A pos outside the list keeps the first item on screen.
        if (list.pos in list.dataList.indices) recycler.scrollToPosition(list.pos)
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        imgAdapter?.markShowTime()
        videoAdapter?.resume()
    }

    override fun onPause() {
        super.onPause()
        videoAdapter?.pause()
    }

    override fun onDestroy() {
        // The current play is reported before the adapter is released.
        videoAdapter?.reportCurrentPlay()
        videoAdapter?.release()
        super.onDestroy()
    }
}
