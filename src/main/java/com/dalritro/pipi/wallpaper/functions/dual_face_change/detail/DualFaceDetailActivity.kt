/*
 * Shows a vertically paged list of material items handed over through an intent, loading each
 * item's image and opening a selection dialog from its set button. start() puts a MaterialListBean
 * into the intent under a fixed key, and initViews reads it back to fill the list and jump to the
 * chosen position. initPage wires the back button, reports an opening event and builds the list
 * adapter. Opening, back presses, set clicks and settled scrolls each call reportEvent, which adds
 * the current category name and the dual face scene to every event.
 */
package com.dalritro.pipi.wallpaper.functions.dual_face_change.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ActivityDualFaceDetailBinding
import com.dalritro.pipi.wallpaper.databinding.ItemDualFaceDetailBinding
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.functions.dual_face_change.selecting.DualFaceSelectingDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.ImageLoader
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class DualFaceDetailActivity:
    BaseNatureActivity<ActivityDualFaceDetailBinding, DualFaceDetailVM>() {
    override fun initViews() {
        // If the extra is missing, nothing is bound and the list stays empty; otherwise it is cast
        // to MaterialListBean, and pos is used as an adapter index into dataList.
        intent.getSerializableExtra(extraBean)?.let {
            val listBean = it as MaterialListBean
            binding.rvDetail.models = listBean.dataList
            binding.rvDetail.scrollToPosition(listBean.pos)
        }
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        reportEvent("", s3 = StringDecoder.decode("166k1rOw"))
        initListView();

    }

    override fun onBackPressed() {
        // Runs after super, so the event is still sent while the activity is finishing.
        super.onBackPressed()
        reportEvent(StringDecoder.decode("2Yqt1q2n"), s3 = StringDecoder.decode("1reA1rGC"))
    }

    private fun initListView() {
        binding.rvDetail.linear()
            .setup {
                addType<MaterialBean>(R.layout.item_dual_face_detail)
                // The dialog receives the model of the clicked row, not the row that is currently
                // snapped into view.
                onClick(R.id.tv_btn_set) {
                    reportEvent(StringDecoder.decode("1L2P14ul1r663KOb"), s3 = StringDecoder.decode("1reA1rGC"))
                    DualFaceSelectingDialog.show(this@DualFaceDetailActivity,getModel<MaterialBean>());
                }
                onBind {
                    val model = getModel<MaterialBean>()
                    val ivImage = ItemDualFaceDetailBinding.bind(itemView)
                    // Prefers thumbUrl and falls back to videoUrl, so an item with only a video
                    // URL still gets an image request.
                    val url = model.thumbUrl ?: model.videoUrl ?: ""
                    ImageLoader.load(ivImage.ivImage, url, 0);

                }
            }

        binding.rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires each time scrolling comes to rest, including after the snap helper
                // finishes a fling, so one swipe yields one event.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                 reportEvent("", s3 = StringDecoder.decode("146o1ryR"))
            }
        })

        // Snapping makes each fling settle on a single item, giving the list page-like swiping.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rvDetail)
    }

    // Tracks a module event for the dual face scene, tagged with the current category name.
    private fun reportEvent(
        s1: String,
        s2: String = StringDecoder.decode("17ib27KB17uK06S90ZyQ37O32pSE"),
        s3: String = StringDecoder.decode("1reA1rGC"),
        s4: String = "",
        s5: String = "",
        s6: String = ""
    ) {
        // The category comes from EffectsDetailAct's current bean, and is empty when there is
        // none.
        val value = EffectsDetailAct.currentBean()?.category?.categoryName ?: ""
        EventTracker3.track(
            StringDecoder.decode("V1RaVmlcVlRWVkU="),
            EventTracker3.buildEvent(
                trackSource = StringDecoder.decode("17ib27KB17uK06S9CB0G"),
                trackModuleName = s2,
                trackPage = s3,
                trackModuleType = s1,
                trackComponent = value,
                trackAction = s4,
                trackLabel = AppSessionManager.getGender().code,
                trackGrainyness = s5,
                trackFrom = SceneNameMapper.getSceneName(FunctionScene.DUAL_FACE_IMG),
                para2 = SceneNameMapper.getSceneCode(FunctionScene.DUAL_FACE_IMG),
                para11 = s6,
            )
        )
    }

    companion object {
        /**
         * The same key is used by start() to write the bean and by initViews to read it.
         */
        private val extraBean: String = StringDecoder.decode("WlBAfldNVUBaVF15UEBCe1VTXQ==")
        fun start(
            context: Context, bean: MaterialListBean, params: EffectsDetailAct.Params
        ) {
            // No task flags are added, so callers outside an Activity context would need
            // FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
            val intent = Intent(context, DualFaceDetailActivity::class.java)
            intent.putExtra(extraBean, bean)
            context.startActivity(intent)
        }

    }
}
