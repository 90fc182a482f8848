package com.dalritro.pipi.wallpaper.functions.hair_change.dialog.manual

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.DialogHairChangeManualBinding
import com.dalritro.pipi.wallpaper.databinding.ItemDialogHairChangeManualListHaircutBinding
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AppSessionManager
import unnamed.DensityUtil
import unnamed.EventTracker3
import unnamed.HeaderParams
import unnamed.ImageLoader
import unnamed.PopupManager
import unnamed.RequestParams
import unnamed.SelectedForeground
import unnamed.StringDecoder

class HairChangeManualDialog(
    context: Context,
    private val gender: GenderEnum,
    private val sourceId: Int,
    private val listener: HairChangeListener
) : BaseFullScreenPopupView(context) {

    companion object {

        private const val PAGE_SIZE = 18

        fun show(
            context: Context,
            gender: GenderEnum,
            sourceId: Int,
            listener: HairChangeListener
        ) {
            PopupManager.PopupBuilder(context)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(
                    HairChangeManualDialog(
                        context, gender, sourceId, listener,
                    )
                )
                .show()
        }


    }

    interface HairChangeListener {
        fun onClose()
        fun onSelect(bean: MaterialBean)
    }

    private lateinit var binding: DialogHairChangeManualBinding

    private lateinit var pageController: HairChangeManualPageController<MaterialBean>

    private fun loadNextPage() {
        if (!pageController.hasNext()) return

        loadJob?.takeIf { it.isActive }?.cancel()

        loadJob = lifecycleScope.launch {
            val list = pageController.loadNext()
            showList(list)
            refreshPageButtons()
        }
    }

    private fun loadPrevPage() {
        if (!pageController.hasPrev()) return

        loadJob?.takeIf { it.isActive }?.cancel()

        loadJob = lifecycleScope.launch {
            val list = pageController.loadPrev()
            showList(list)
            refreshPageButtons()
        }
    }

    private var loadJob: Job? = null

    override fun onCreate() {
        trackEvent(StringDecoder.decode(""))
        binding = DialogHairChangeManualBinding.bind(getPopupImplView())
        initList()
        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.prevButton.setOnClickListener(this::onPrevClick)
        binding.nextButton.setOnClickListener(this::onNextClick)
        binding.confirmButton.setOnClickListener(this::onConfirmClick)
    }

    private fun closeDialog() {
        listener.onClose()
    }

    private fun onCloseClick(view: View) {
        trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        dismissWith { closeDialog() }
    }

    private fun refreshPageButtons() {

        binding.nextButton.isVisible = pageController.hasNext()

        binding.prevButton.isVisible = pageController.hasPrev()
    }

    private fun onPrevClick(view: View) {
        trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        loadPrevPage()
    }

    private fun onNextClick(view: View) {
        trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        loadNextPage()
    }

    private var selectedBean: MaterialBean? = null

    private fun onConfirmClick(view: View) {
        dismissWith {
            onConfirm()
        }
    }

    private fun onConfirm() {
        selectedBean?.let {
            listener.onSelect(it)
            trackEvent(StringDecoder.decode(""), StringDecoder.decode(""),it.name.orEmpty())
        }
    }

    // Loads one page in the dialog's scope; any failure yields an empty list.
    private suspend fun fetchList(current: Int): List<MaterialBean> = suspendCoroutine { cont ->
        lifecycleScope.launch {
            try {
                val list = Post<List<MaterialBean>>(StringDecoder.decode("")) {
                    setHeaderParams(HeaderParams())
                    val apiGender = StringDecoder.decode(if (gender == GenderEnum.GIRL) "" else "")
                    setRequestParams(
                        RequestParams(
                            StringDecoder.decode("") to current,
                            StringDecoder.decode("") to PAGE_SIZE,
                            StringDecoder.decode("") to apiGender,
                            StringDecoder.decode("") to StringDecoder.decode("")
                        )
                    )
                }.await()
                cont.resume(list)
            } catch (e: Exception) {
                e.printStackTrace()
                cont.resume(emptyList())
            }
        }
    }

    private fun showList(list: List<MaterialBean>) {

        binding.recyclerView.bindingAdapter.models = list
    }

    private fun initList() {
        pageController = HairChangeManualPageController(
            pageSize = PAGE_SIZE,
            loader = { page -> fetchList(page) }
        )

        binding.recyclerView.grid(2).divider {
            setDivider(DensityUtil.dp2px(9, this@HairChangeManualDialog.context))
            orientation = DividerOrientation.GRID
        }.setup {

            addType<MaterialBean>(R.layout.item_dialog_hair_change_manual_list_haircut)

            onClick(R.id.iv_cover) {
                val bean = getModel<MaterialBean>()
                selectedBean = bean
                trackEvent(StringDecoder.decode(""),StringDecoder.decode(""),bean.name.orEmpty())
                notifyDataSetChanged()
            }

            onBind {
                val bean = getModel<MaterialBean>()
                ItemDialogHairChangeManualListHaircutBinding.bind(itemView).apply {
                    ImageLoader.load(ivCover, bean.thumbUrl.orEmpty(), DensityUtil.dp2px(12, context))
                    ivCover.foreground = if (bean.materialId.orEmpty() == selectedBean?.materialId) {
                        SelectedForeground(context)
                    } else null
                }
            }

        }

        lifecycleScope.launch {
            val list = pageController.reload()
            if (list.isEmpty()) return@launch
            selectedBean = list.first()
            binding.recyclerView.models = list
            refreshPageButtons()
        }
    }

    private fun trackEvent(
        eventName: String,
        functionName: String = "",
        subFuncName: String = "",
    ) {
        EventTracker3.track(
            StringDecoder.decode(""),
            EventTracker3.copy(
                page = StringDecoder.decode(""),
                subPage = StringDecoder.decode(""),
                eventStyle = functionName,
                event = eventName,
                rootID = AppSessionManager.gender.code,
                eventStyleID = subFuncName,
                eventResult = gender.code.toString(),
                sourceID = sourceId.toString()
            )
        )
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_hair_change_manual
}
