/*
 * Shows a sticker editor: tabs list sticker categories, each with its own page, and picking a
 * sticker loads its layers into a background frame and a matting view, where the user can add or
 * replace images before saving. initArgs reads an optional sticker from the intent into the
 * presenter. initListeners asks the presenter for categories, and onCategoriesLoaded builds the
 * pages and tabs from them. Each sticker load is tagged with an id kept in currentTaskId, so only
 * the newest load's result is drawn. Companion helpers handle clicks and tab setup by calling the
 * activity's private methods.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.base.helper.PermissionHelper
import com.brimelor.base.view.stickerview.ImageMattingView
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerLayout
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import kotlinx.android.synthetic.main.act_img_sticker_detail.*
import unnamed.EventTracker
import unnamed.MattingElement
import unnamed.PresenterView
import unnamed.StickerLoader
import unnamed.StringDecoder

/**
 * 图片贴纸详情页
 * 
 */
class ImgStickerDetailAct : BaseActivity(), PresenterView {
    
    /**
     * Created on first use and registered with this activity as its listener; the same instance is
     * handed to every category fragment, so all pages talk to one presenter.
     */
    private val presenter: ImgStickerDetailPresenter by lazy {
        ImgStickerDetailPresenter().apply { setListener(this@ImgStickerDetailAct) }
    }

    /**
     * Holds one fragment per category; its list is replaced each time onCategoriesLoaded runs.
     */
    private val pagerAdapter: ViewPagerFragmentAdapter by lazy {
        ViewPagerFragmentAdapter(this)
    }
    
    /**
     * Id of the newest sticker load; a load result whose id differs is dropped. It stays empty
     * until the first sticker is selected.
     */
    var currentTaskId: String = ""

    override fun getLayoutId(): Int = R.layout.act_img_sticker_detail
    
    override fun initArgs() {
        super.initArgs()
        EventTracker.trackPage(this)
        // 从Intent中获取参数
        try {
            // The extra carries a sticker turned into JSON by start(). A missing or empty extra
            // leaves presenter.selectedSticker untouched, and a parse error is caught and only
            // printed, so the page still opens with no preselected sticker.
            intent.getStringExtra(StringDecoder.decode("QlBVVlVNVVZ6WFZmTVpVUlVA")).orEmpty().takeIf { it.isNotEmpty() }?.run {
                val imgStickerBean = GsonUtils.fromJson(this, ImgStickerBean::class.java)
                // 设置传入的贴纸为初始选中项
                presenter.selectedSticker = imgStickerBean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    override fun initListeners() {
        super.initListeners()
        // 加载贴纸分类
        presenter.loadCategories()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class has finished its own teardown.
        presenter.release()
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        // Click and tab listeners are wired here, so they exist only once this method has run.
        imgBack.setOnClickListener { onBackClicked(this, it) }
        // Only onReplace does work: it picks a new image and swaps the bitmap of the currently
        // selected element. A failed pick changes nothing, and the other callbacks do nothing
        // here.
        imgMattingView.setOnReplaceClickCallBack(
            object : ImageMattingView.ReplaceClickCallBack {
                override fun onDismiss() {
                }

                override fun onReplace() {
                    // 点击更换，重新选取图片
                    presenter.pickMedia(this@ImgStickerDetailAct, ImgStickerDetailPresenter.SceneHolder(FunctionScene.IMG_STICKER), object : ImgStickerDetailPresenter.ResultCallback {
                        override fun onSuccess(bitmap: Bitmap) {
                            // 替换当前选中元素的图片
                            imgMattingView.setBitmap4CurSelectElement(bitmap)
                        }

                        override fun onError(e: TaskError) {
                        }
                    })
                }

                override fun onCancel() {
                }

                override fun onIndexChanged(index: Int) {
                }

                override fun onElementChanged() {
                }
            }
        )
        tvAddImage.setOnClickListener { onAddImageClicked(this, it) }
        tvConfirm.setOnClickListener { onConfirmClicked(this, it) }
        // 初始化预览Tab
        tbCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A null tab is ignored. The tab position is passed straight to the presenter, and it
            // matches the category index because tabs are built from the categories list in order.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                setTabSelected(this@ImgStickerDetailAct, tab, true)
                
                // 通知 Presenter 切换分类
                presenter.selectCategory(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                setTabSelected(this@ImgStickerDetailAct, tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }
    
    /**
     * Builds one fragment per category, with groupId set to its list index, so the third category
     * gets groupId 2. The mediator ties the tabs to the pager, and notifyDataSetChanged runs after
     * the fragment list is replaced so both show the new list. An empty list gives no pages and no
     * tabs.
     */
    override fun onCategoriesLoaded(categories: List<CategoryBean>) {
        val fragments = mutableListOf<Fragment>()
        categories.forEachIndexed { index, category ->
            fragments.add(
                ImgStickerImageFragment().apply {
                    this.category = category
                    groupId = index
                    presenter = this@ImgStickerDetailAct.presenter
                }
            )
        }
        // PageView转到Tab绑定逻辑
        TabLayoutMediator(
            tbCategory,
            vpImage
        ) { tab, position ->
            setupTabView(categories, this, tab, position)
        }.attach()
        pagerAdapter.replaceFragments(fragments).notifyDataSetChanged()
    }
    
    override fun setupViews() {
        super.setupViews()

        vpImage.adapter = pagerAdapter
        // Swiping is turned off, so pages change only through tab clicks.
        vpImage.isUserInputEnabled = false
        // Keeps up to four pages on each side alive, so nearby category fragments are not rebuilt
        // when tabs switch.
        vpImage.offscreenPageLimit = 4

        // 配置ImageMattingView
        imgMattingView.setNeedAutoUnSelect(false)
    }
    
    override fun onPageSelected(position: Int) {
    }
    
    override fun onStickerSelected(category: CategoryBean, sticker: ImgStickerBean) {
        // The current time in milliseconds serves as the task id, and it is stored before loading
        // starts so that older loads become stale.
        val taskId = System.currentTimeMillis().toString()
        currentTaskId = taskId
        
        val loader = StickerLoader(this, sticker, taskId)
        loader.load(object : StickerLoader.LoadCallback {
            override fun onLoaded(result: List<ImgStickerLayout>, id: String) {
                // 只处理最新一次任务的结果
                if (id != currentTaskId) return
                Tag.log(id + StringDecoder.decode("Ed2Nh9OijtqGsdePqdaxv9WWtNCfud+co9aMvtW8lt2Yv0BQVUXbm4/ShJ0="))
                // The current selection is cleared and old background views are removed before the
                // new layers are drawn.
                imgMattingView.deselect()
                
                // 清除背景
                flBackground.removeAllViews()
                
                // Records whether a subject layer has already been drawn in this result, which
                // makes layer order matter. For example, with [type 1, type 2] the background goes
                // into flBackground and the subject into the matting view. With [type 2, type 1]
                // the background bitmap is set on the matting view, and the new ImageView is never
                // attached.
                var hasBitmap = false
                result.forEach { layout ->
                    when (layout.type) {
                        1 -> {
                            // 背景类型
                            val imageView = ImageView(this@ImgStickerDetailAct).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            if (hasBitmap) {
                                imgMattingView.setBackgroundBitmap(layout.bitmap)
                            } else {
                                flBackground.addView(imageView)
                            }
                            imageView.setImageBitmap(layout.bitmap)
                        }

                        // Every type 2 layer clears the matting view first, so only the last
                        // subject in the result remains. Layer types other than 1 and 2 are
                        // skipped.
                        2 -> {
                            // 主体，这里切换主体，替换原有的
                            imgMattingView.clear()
                            // 创建 MattingElement
                            val element = MattingElement(
                                this@ImgStickerDetailAct,
                                layout.bitmap,
                                50f, 50f, false
                            )
                            imgMattingView.addElement(element, true)
                            hasBitmap = true
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * 启动图片贴纸详情页
         * 
         * @param context 上下文
         * @param imgStickerBean 可选的图片贴纸数据，如果提供则会选中该贴纸
         */
        fun start(context: Context, imgStickerBean: ImgStickerBean? = null) {
            // The extra is set only when a sticker is given, under the same decoded key that
            // initArgs reads.
            val intent = Intent(context, ImgStickerDetailAct::class.java).apply {
                imgStickerBean?.let {
                    putExtra(StringDecoder.decode("QlBVVlVNVVZ6WFZmTVpVUlVA"), GsonUtils.toJson(it))
                }
            }
            context.startActivity(intent)
        }
        
        /**
         * 返回按钮点击
         */
        private fun onBackClicked(act: ImgStickerDetailAct, view: View) {
            // The clicked view is not used; the handler only closes the activity.
            act.finish()
        }
        
        /**
         * 添加图片点击
         */
        private fun onAddImageClicked(act: ImgStickerDetailAct, view: View) {
            // 选取图片，获得新元素
            act.loadMattingImage()
        }
        
        /**
         * 确认点击
         */
        private fun onConfirmClicked(act: ImgStickerDetailAct, view: View) {
            // 请求权限后保存
            act.startMattingWithPermission()
        }

        /**
         * These helpers get the activity as a parameter because companion functions have no
         * instance of their own. They can still call its private methods because the companion is
         * nested in the class.
         */
        private fun setTabSelected(act: ImgStickerDetailAct, tab: TabLayout.Tab, selected: Boolean) {
            act.updateTabStyle(tab, selected)
        }

        private fun setupTabView(
            categories: List<CategoryBean>,
            act: ImgStickerDetailAct,
            tab: TabLayout.Tab,
            position: Int
        ) {
            // Positions beyond the category list get no custom view, so updateTabStyle returns
            // early for them. The view's tag stores its position, and tab 0 starts with the
            // selected style.
            if (position < categories.size) {
                val customView = LayoutInflater
                    .from(act)
                    .inflate(R.layout.layout_img_sticker_category_tab, null)
                    ?.let { view ->
                        categories[position].let {
                            view.findViewById<TextView>(R.id.tvTabItem)?.text = it.categoryName
                            view.tag = position
                            view
                        }
                    }
                tab.customView = customView
                // 默认选中第一个分组
                act.updateTabStyle(tab, position == 0)
            }
        }

    }
    
    /**
     * 更新Tab样式
     *
     * @param tab Tab对象
     * @param selected 是否选中状态
     */
    private fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {
        // Tabs without a custom view are skipped. INVISIBLE, not GONE, hides the indicator but
        // keeps its space, so the tab does not change size when selection moves.
        val customView = tab.customView ?: return
        customView.findViewById<TextView>(R.id.tvTabItem).apply {
            setTextColor(
                if (selected) {
                    Color.parseColor(StringDecoder.decode("EnN/cAAOAQ=="))
                } else {
                    Color.parseColor(StringDecoder.decode("EgwAdXB/dnR1"))
                },
            )
        }
        customView.findViewById<View>(R.id.vTabItem).apply {
            visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * 请求权限，授予后交由 presenter 保存 flStickerRoot 的画面
     */
    private fun startMattingWithPermission() {
        // The save runs only after storage permission is granted. reset is called on the matting
        // view before the presenter saves flStickerRoot, and a denial only shows a toast.
        PermissionHelper.requestStoragePermission(
            this,
            PermissionHelper.Params(FunctionScene.UNKNOWN, PageTag("")),
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    // 权限已授予
                    imgMattingView.reset()
                    presenter.saveBitmap(this@ImgStickerDetailAct, flStickerRoot)
                }

                override fun onDenied() {
                    // 权限被拒绝
                    ToastUtils.showShort(StringDecoder.decode("2ZqO1rOx1ry70Yu93J6u3LKa1aiy3KCj0oKV1oyo1Jih1I2q1qyv0LmF37Ge3qq21K6J0L+/"))
                }
            }
        )
    }

    /**
     * 选取图片，获得新的抠图元素
     */
    private fun loadMattingImage() {
        // Uses a default SceneHolder, while the replace path passes IMG_STICKER. The picked image
        // is added as a new selected element without clearing existing ones, unlike subject layers
        // in onStickerSelected. Pick errors are ignored.
        presenter.pickMedia(this@ImgStickerDetailAct, ImgStickerDetailPresenter.SceneHolder(), object : ImgStickerDetailPresenter.ResultCallback {
            override fun onSuccess(bitmap: Bitmap) {
                // 基于扣图的 MattingElement
                val element = MattingElement(
                    this@ImgStickerDetailAct, bitmap,
                    50f, 50f, false
                )
                imgMattingView.addElement(element, true)
            }

            override fun onError(e: TaskError) {
            }
        })
    }
}
