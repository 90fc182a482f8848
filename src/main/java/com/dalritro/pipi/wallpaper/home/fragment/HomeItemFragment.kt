package com.dalritro.pipi.wallpaper.home.fragment

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.brimelor.base.helper.ListDataHelper
import com.brimelor.base.message.ModelCateSwitchMessage
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.bean.EmptyMultiItemBean
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.functions.age_change.AgeChangeDetailAct
import com.dalritro.pipi.wallpaper.functions.age_change.AgeChangeExecAct
import com.dalritro.pipi.wallpaper.functions.dual_face_change.detail.DualFaceDetailActivity
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeDetailAct
import com.dalritro.pipi.wallpaper.functions.img2video.page.I2VListActivity
import com.dalritro.pipi.wallpaper.functions.last_name_avatar.list.LastNameAvatarListActivity
import com.dalritro.pipi.wallpaper.functions.portrait_driver.PortraitDriverAct
import com.dalritro.pipi.wallpaper.home.ItemExposureOnScrollListener
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.adapter.HomeBannerAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.HomeBannerBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialListBean
import com.dalritro.pipi.wallpaper.home.bean.RedirectInfo
import com.dalritro.pipi.wallpaper.home.subject.EffectsSubjectListAct
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfig
import unnamed.AppSessionManager
import unnamed.CompositionLoader
import unnamed.EventTracker3
import unnamed.ItemTypeProvider
import unnamed.MaterialListView
import unnamed.MaterialRepository
import unnamed.SceneNameMapper
import unnamed.StringDecoder.decode
import unnamed.StringExtensions

class HomeItemFragment : BaseFragment(), MaterialListView {

    private var category: CategoryBean? = null
    private var scene: FunctionScene = FunctionScene.VIDEO_FACE_CHANGE

    private var keyword: String? = null
    private var bannerEnabled = false
    private var bannerRecyclerView: RecyclerView? = null
    private var bannerAdapter: HomeBannerAdapter? = null

    private val presenter by lazy { MaterialRepository(this) }
    private val effectAdapter by lazy {
        EffectListAdapter(requireActivity(), scene)
    }
    private var page = 1
    private val pageSize = 26

    private val listHelper = ListDataHelper()

    private val exposureListener = object : ItemExposureOnScrollListener<String>() {

        override fun getItemCount(): Int {
            return effectAdapter.data.size
        }

        override fun getExposureInfo(position: Int): Pair<Boolean, String?> {
            val item = effectAdapter.getItemOrNull(position) as? MaterialBean ?: return false to null
            return (item.itemType == 0) to item.videoNo.orEmpty()
        }

        override fun onItemExposed(position: Int, key: String) {
            val item = effectAdapter.getItemOrNull(position) as? MaterialBean ?: return
            sendStatistics(
                decode(""),
                source = decode(""),
                videoNo = item.videoNo.orEmpty(),
                name = item.name.orEmpty(),
                faceType = item.faceType
            )
        }
    }

    private fun createEmptyItem(type: ListDataHelper.ListAdType): ItemTypeProvider {
        return when (type) {
            ListDataHelper.ListAdType.FIXED_AD -> {
                EmptyMultiItemBean(1)
            }

            ListDataHelper.ListAdType.N21_AD -> {
                EmptyMultiItemBean(2)
            }

            else -> {
                EmptyMultiItemBean(0)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_item_list

    override fun bindViews() {
        super.bindViews()
        requireView().findViewById<SmartRefreshLayout>(R.id.srlHomeTab).setRefreshHeader(ClassicsHeader(context))
        val manager = GridLayoutManager(context, 2)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listHomeTab)
        recyclerView.layoutManager = manager
        recyclerView.adapter = effectAdapter
    }

    private fun reload() {
        exposureListener.clearExposed()

        page = 1
        refreshData2()

        // 加载 Banner
        if (bannerEnabled) {
            presenter.loadBanners(sceneModelCode())
        }
    }

    override fun initOnce() {
        super.initOnce()
        effectAdapter.loadMoreModule.preLoadNumber = pageSize
        setupBanner()
    }

    override fun initEvents() {
        super.initEvents()
        EventTracker3.track(
            decode(""),
            EventTracker3.buildEvent(
                module = decode(""),
                pageType = decode(""),
                source = decode(""),
                categoryName = category?.categoryName ?: "",
                genderType = AppSessionManager.gender.code,
                sceneName = SceneNameMapper.nameOf(scene),
                intoFront = decode(if (AppSessionManager.launchCount == 1) "" else "")
            )
        )
        val rv = view?.findViewById<RecyclerView>(R.id.listHomeTab) ?: return
        exposureListener.refreshDelayed(rv)
    }

    private fun refreshData2() {
        if (scene == FunctionScene.SUBJECT_LIST) {
            presenter.searchMaterials(keyword.orEmpty(), page, pageSize)
        } else {
            val cat = category ?: return
            val isPaged = scene == FunctionScene.VIDEO_FACE_CHANGE || scene == FunctionScene.IMG_FACE_CHANGE
            presenter.loadMaterialsByCategory(cat, page, pageSize, isPaged)
        }
    }

    override fun setListeners() {
        super.setListeners()

        requireView().findViewById<SmartRefreshLayout>(R.id.srlHomeTab).apply {
            setOnRefreshListener {
                reload()
            }
        }

        this.effectAdapter.setOnItemClickListener { _, _, pos ->
            val material = this.effectAdapter.getItemOrNull(pos) as? MaterialBean ?: return@setOnItemClickListener
            if (material.itemType != 0) {
                return@setOnItemClickListener
            }
            val redirectInfo = material.redirectInfo?.firstOrNull()
            if (redirectInfo != null) {
                handleRedirect(redirectInfo)
                return@setOnItemClickListener
            }
            sendStatistics(
                decode(""),
                source = decode(""),
                videoNo = material.videoNo.orEmpty(),
                name = material.name.orEmpty(),
                faceType = material.faceType
            )
            val (targetScene, usePage) = when (scene) {
                FunctionScene.SUBJECT_LIST -> when (material.modelCode) {
                    decode("") -> FunctionScene.IMG_FACE_CHANGE
                    decode("") -> FunctionScene.VIDEO_FACE_CHANGE
                    decode("") -> FunctionScene.LAST_NAME_AVATAR
                    else -> FunctionScene.UNKNOWN
                } to false

                else -> scene to true
            }
            openDetail(material, targetScene, usePage)
        }

        this.effectAdapter.loadMoreModule.setOnLoadMoreListener {
            refreshData2()
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.listHomeTab)

        recyclerView.addOnScrollListener(exposureListener)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑动停止，上报埋点
                    sendStatistics("", source = decode(""))

                    // 获取布局管理器
                    val gridLayoutManager = requireView().findViewById<RecyclerView>(R.id.listHomeTab).layoutManager as GridLayoutManager

                    // 获取当前最后一个完整可见的列表项位置
                    val lastCompletelyVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition()

                    // 检查是否滑动到底部
                    if (lastCompletelyVisibleItemPosition == gridLayoutManager.itemCount - 1) {
                        // 当前列表是否已加载完所有内容
                        val isDataLengthFooter = effectAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
                        if (isDataLengthFooter) {
                            EventTracker3.track(
                                decode(""),
                                EventTracker3.buildEvent(
                                    module = decode(""),
                                    pageType = decode(""),
                                    eventName = decode(""),
                                    source = decode(""),
                                    categoryName = getCategory()?.categoryName ?: "",
                                    genderType = AppSessionManager.gender.code,
                                    sceneName = SceneNameMapper.nameOf(scene)
                                )
                            )
                        }
                    }
                }
            }
        })

    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        reload()
    }

    override fun onLoadError(code: Int) {
        if (view == null) return

        requireView().findViewById<SmartRefreshLayout>(R.id.srlHomeTab).finishRefresh()
        this.effectAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun onDataLoaded(list: List<ItemTypeProvider>) {
        if (view == null) return

        if (page == 1) {
            listHelper.reset()
            requireView().findViewById<SmartRefreshLayout>(R.id.srlHomeTab).finishRefresh()

            this.effectAdapter.setList(listHelper.buildItems(list) { createEmptyItem(it) })
        } else {
            this.effectAdapter.addData(listHelper.buildItems(list) { createEmptyItem(it) })
        }

        if (list.size >= pageSize) {
            effectAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            effectAdapter.loadMoreModule.loadMoreEnd()
        }

        val rv = requireView().findViewById<RecyclerView>(R.id.listHomeTab)
        exposureListener.refreshDelayed(rv)
    }

    private fun handleRedirect(redirectInfo: RedirectInfo) {
        when (redirectInfo.tapType) {
            1 -> {
                val needSwitchCategory = redirectInfo.modelCode in listOf(decode(""), decode(""))
                if (needSwitchCategory) {
                    EventBus.getDefault().post(ModelCateSwitchMessage(redirectInfo.modelCode, redirectInfo.categoryCode))
                }
            }

            2 -> {
                if (StringExtensions.isEmptyString(redirectInfo.tapId)) return
                EffectsSubjectListAct.start(requireContext(), redirectInfo.tapId, redirectInfo.detailUrl)
            }

            3 -> {
                val materialId = redirectInfo.materialId
                if (StringExtensions.isEmptyString(materialId)) return
                presenter.getMaterial(materialId) { bean ->
                    val scene = when (bean.modelCode) {
                        decode("") -> FunctionScene.VIDEO_FACE_CHANGE
                        decode("") -> FunctionScene.IMG_FACE_CHANGE
                        else -> FunctionScene.UNKNOWN
                    }
                    this.openDetail(bean, scene, false)
                }
            }

            4 -> when (redirectInfo.specialType) {
                decode("") -> {
                    sendStatistics(
                        decode(""),
                        source = decode(""),
                        categoryName = decode("")
                    )
                    HairChangeDetailAct.start(requireContext(), PageTag(decode("")))
                }

                decode("") -> {
                    sendStatistics(
                        decode(""),
                        source = decode(""),
                        categoryName = decode("")
                    )

                    EventBus.getDefault().post(
                        ModelCateSwitchMessage(
                            decode(""),
                            decode("")
                        )
                    )
                }

                decode("") -> {
                    AgeChangeDetailAct.start(requireContext(), AgeChangeExecAct.Type.CHANGE_TO_YOUNG)
                }

                decode("") -> {
                    sendStatistics(
                        eventName = decode(""),
                        source = decode(""),
                        categoryName = decode("")
                    )
                    AgeChangeDetailAct.start(requireContext(), AgeChangeExecAct.Type.CHANGE_TO_OLD)
                }

                decode("") -> {
                    sendStatistics(
                        eventName = decode(""),
                        source = decode(""),
                        categoryName = decode("")
                    )
                    PortraitDriverAct.start(requireContext())
                }

                decode("") -> {
                    sendStatistics(
                        eventName = decode(""),
                        source = decode(""),
                        categoryName = decode("")
                    )
                    I2VListActivity.start(requireContext())
                }

                decode("") -> {
                    sendStatistics(
                        eventName = decode(""),
                        source = decode(""),
                        categoryName = decode("")
                    )
                    LastNameAvatarListActivity.start(requireContext())
                }
            }
        }
    }

    fun withBannerEnabled(enabled: Boolean): HomeItemFragment {
        bannerEnabled = enabled
        return this
    }

    fun withKeyword(keyword: String): HomeItemFragment {
        this.keyword = keyword
        return this
    }

    fun withScene(scene: FunctionScene): HomeItemFragment {
        this.scene = scene
        return this
    }

    fun withCategory(category: CategoryBean?): HomeItemFragment {
        this.category = category
        return this
    }

    fun getCategory(): CategoryBean? = category

    fun setCategory(category: CategoryBean?) {
        this.category = category
    }

    private fun setupBanner() {
        if (!bannerEnabled) return
        val inflater = LayoutInflater.from(requireContext())
        val header = inflater.inflate(R.layout.layout_home_header, requireView().findViewById<RecyclerView>(R.id.listHomeTab).parent as? ViewGroup, false)
        bannerRecyclerView = header.findViewById(R.id.rvTopBanner)
        bannerRecyclerView!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        bannerAdapter = HomeBannerAdapter()
        bannerRecyclerView!!.adapter = bannerAdapter
        bannerAdapter!!.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as? HomeBannerBean ?: return@setOnItemClickListener
            bean.redirectInfo?.firstOrNull()?.let { redirectInfo ->
                handleRedirect(redirectInfo)
            }
        }
        effectAdapter.addHeaderView(header, 0)
    }

    private fun sceneModelCode(): String = when (scene) {
        FunctionScene.VIDEO_FACE_CHANGE -> decode("")
        FunctionScene.IMG_FACE_CHANGE -> decode("")
        else -> ""
    }

    override fun onBannerLoaded(banners: List<HomeBannerBean>?) {
        if (!bannerEnabled || banners.isNullOrEmpty()) {
            bannerRecyclerView?.visibility = View.GONE
            bannerAdapter?.setList(banners)
            return
        }
        bannerRecyclerView?.visibility = View.VISIBLE
        bannerAdapter?.setList(banners)
    }

    private fun loadLottie(lottieAnimationView: LottieAnimationView) {
        val profession = if (AppSessionManager.gender == GenderEnum.BOY) {
            decode("")
        } else {
            decode("")
        }
        val jsonRootFolder = decode("") + profession
        val compositionAssetPath = jsonRootFolder + decode("")
        val imagesFolder = jsonRootFolder + decode("")
        CompositionLoader.load(requireContext(), compositionAssetPath).addListener { composition ->
            lottieAnimationView.imageAssetsFolder = imagesFolder
            lottieAnimationView.setComposition(composition)
            lottieAnimationView.repeatCount = ValueAnimator.INFINITE
            lottieAnimationView.progress = 0f
            lottieAnimationView.playAnimation()
        }
    }

    private fun sendStatistics(
        eventName: String,
        pageType: String = decode(""),
        source: String = decode(""),
        videoNo: String = "",
        categoryName: String = "",
        name: String = "",
        faceType: Int = -1,
    ) {
        val f1 = categoryName.ifEmpty { getCategory()?.categoryName ?: "" }
        val f2 = SceneNameMapper.nameOf(scene)
        val f3 = AppSessionManager.gender.code
        EventTracker3.track(
            decode(""),
            EventTracker3.buildEvent(
                module = decode(""),
                pageType = pageType,
                eventName = eventName,
                source = source,
                categoryName = f1,
                genderType = f3,
                videoNo = videoNo,
                sceneName = f2,
                name = name,
                faceType = faceType
            )
        )
    }

    private fun openDetail(material: MaterialBean, scene: FunctionScene, isCategoryMode: Boolean = true) {
        val materialList = buildMaterialList(material, isCategoryMode)
        when (scene) {
            FunctionScene.LAST_NAME_AVATAR -> LastNameAvatarListActivity.start(requireContext())

            FunctionScene.VIDEO_FACE_CHANGE, FunctionScene.IMG_FACE_CHANGE, FunctionScene.PORTRAIT_DRIVER -> {
                context?.let { ctx ->
                    if (material.isDualFaceType()) {
                        DualFaceDetailActivity.start(ctx, materialList, EffectsDetailAct.Params(scene))
                    } else {
                        EffectsDetailAct.start(ctx, materialList, EffectsDetailAct.Params(scene))
                    }
                }
            }

            else -> {
                if (AppConfig.isDebugBuild()) {
                    ToastUtils.showShort(decode(""))
                }
            }
        }
    }

    /**
     * 构建材料列表
     * 根据给定的材料信息和模式，构建包含相关材料的列表
     * 该函数主要用于处理材料的选择和定位，以便于后续操作
     *
     * @param material 用户点击的材料对象，不能为空
     * @param isCategoryMode 布尔值，指示是否按类别模式处理材料，默认为true
     * @return 返回一个MaterialListBean对象，包含构建好的材料列表和选中材料的索引
     */
    private fun buildMaterialList(material: MaterialBean, isCategoryMode: Boolean = true): MaterialListBean {
        material.isClick = true
        val category = category ?: CategoryBean()

        // 从当前适配器中取出所有不带跳转信息的素材项
        val list = if (isCategoryMode) {
            ArrayList<MaterialBean>().apply {
                addAll(
                    effectAdapter.data
                        .filter { it.itemType == 0 && it is MaterialBean && it.redirectInfo.isNullOrEmpty() }
                        .map { it as MaterialBean }
                )
            }
        } else {
            arrayListOf(material)
        }

        // 找出点击项的位置
        val position = kotlin.run { list.indexOfFirst { it.isClick } }
        material.isClick = false
        return MaterialListBean(category, list, position)
    }
}
