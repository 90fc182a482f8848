/*
 * Shows last-name avatar lists grouped by category: the view model is asked to fetch categories,
 * and each emitted list decides the layout. With more than one category, it builds a ViewPager2
 * with a tab strip of pill-shaped custom tab views, which switch between a gradient background and
 * an outline as the selection changes. With exactly one category, it hides the tabs and puts a
 * single fragment straight into the container. An empty list leaves the screen unchanged.
 */
package com.dalritro.pipi.wallpaper.functions.last_name_avatar.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.brimelor.wallpaper.base.BaseNatureActivity
import com.dalritro.pipi.wallpaper.databinding.ActivityLastNameAvatarListBinding
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import unnamed.StringDecoder
import unnamed.dp2px
import unnamed.dp2pxFloat
import unnamed.parseColor

class LastNameAvatarListActivity :
    BaseNatureActivity<ActivityLastNameAvatarListBinding, LastNameAvatarListActVM>() {

    /**
     * Holds the adapter from the most recent multi-category build and stays null when only one
     * category arrives.
     */
    private var adapter: LastNameAvatarListAdapter? = null

    override fun isStatusBarLightMode(): Boolean = false

    override fun initViews() {
        viewModel.fetchTabList()
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }

        // Every emission is applied again, so the choice between tabs and a single fragment
        // follows the latest list.
        viewModel.getCategories.observe(this) { categories -> applyCategories(categories) }
    }

    private fun applyCategories(categories: List<CategoryBean>) {
        // An empty list returns early, leaving whatever the screen already shows.
        if (categories.isEmpty()) return

        // For example, three categories give three tabs, while one category skips the tab strip
        // entirely.
        if (categories.size > 1) {
            setupCategoryTabs(categories)
        } else {
            showSingleCategory(categories.first())
        }
    }

    // A single category is shown directly in the fragment container, without tabs.
    private fun showSingleCategory(category: CategoryBean) {
        binding.tabContainer.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
        // Each call replaces whatever fragment the container holds, so another emission of a
        // one-item list leaves a single fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                LastNameAvatarListFragment.newInstance(
                    category.categoryCode.orEmpty(),
                    category.categoryName.orEmpty()
                )
            )
            .commit()
    }

    private fun setupCategoryTabs(categories: List<CategoryBean>) {
        val adapter = LastNameAvatarListAdapter(this, categories)
        this.adapter = adapter

        binding.viewPager.adapter = adapter
        // The cast means a tab whose custom view is not a BLTextView keeps its background. Tabs
        // built here always use BLTextView.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { it as? BLTextView }?.background =
                    createTabBackground(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { it as? BLTextView }?.background =
                    createTabBackground(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // The mediator calls this once per position. Only position 0 starts with the selected
        // style, to match the pager opening on its first page. Later changes come from the
        // listener above.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            val isSelected = position == 0
            tab.customView = createTabView(
                title = categories[position].categoryName.orEmpty(),
                isSelected = isSelected
            )
        }.attach()
    }

    private fun createTabView(title: String, isSelected: Boolean): BLTextView {
        return BLTextView(this).apply {
            // Height is fixed at 26dp, so the 100dp corner radius in the background rounds both
            // ends fully into a pill.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                26.dp2px(context)
            )
            setPadding(16.dp2px(context), 5.dp2px(context), 16.dp2px(context), 5.dp2px(context))
            includeFontPadding = false
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(Color.WHITE)
            text = title
            background = createTabBackground(isSelected)
        }
    }

    /**
     * Selected tabs get a 45-degree gradient between two decoded colors. Unselected tabs get a 2dp
     * stroke in a third decoded color.
     */
    private fun createTabBackground(isSelected: Boolean): Drawable =
        DrawableCreator.Builder()
            .setCornersRadius(100.dp2pxFloat(this))
            .apply {
                if (isSelected) {
                    setGradientColor(
                        StringDecoder.decode("EgEOBQ5/dg==").parseColor(),
                        StringDecoder.decode("EnN7BgV4cQ==").parseColor()
                    )
                    setGradientAngle(45)
                } else {
                    setStrokeColor(StringDecoder.decode("EgcPdXB/dnR1").parseColor())
                    setStrokeWidth(2.dp2pxFloat(this@LastNameAvatarListActivity))
                }
            }
            .build()

    companion object Launcher {
        // Opens the screen with no extras, since the categories come from the view model rather
        // than the intent.
        fun start(context: Context) {
            context.startActivity(Intent(context, LastNameAvatarListActivity::class.java))
        }
    }
}
