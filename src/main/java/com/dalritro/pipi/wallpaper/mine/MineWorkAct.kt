/*
 * Hosts a three-page works screen: two MineWorkFragment pages, each given a FunctionScene, and one
 * MineWorkI2VFragment, paged by a ViewPager2 and titled through a TabLayoutMediator. The fragments
 * list is filled in initArgs and handed to the adapter in setupViews. Every later lookup treats
 * the selected tab position as an index into that list. The edit button toggles between two
 * states: cover shown and swiping locked, or the reverse, and the current page is told which state
 * it is in. Tab changes, onStart and the buttons each post tracking events whose parameters depend
 * on the page showing.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.ViewPagerFragmentAdapter
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.main.MainActivity

import kotlinx.android.synthetic.main.activity_mine_work.*

import unnamed.EventTracker3
import unnamed.NotifyLaunchHelper
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class MineWorkAct : BaseActivity() {
    companion object Navigator {
        /**
         * Starts the screen with a bare intent that carries no extras and adds no new-task flag,
         * so the given context is expected to be an Activity.
         */
        fun launch(context: Context) {
            val intent = Intent(context, MineWorkAct::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access, which is the replaceFragments call in setupViews.
     */
    private val adapter: ViewPagerFragmentAdapter by lazy { ViewPagerFragmentAdapter(this) }
    /**
     * Titles in page order: tabs[i] labels fragments[i], so both lists must keep the same length
     * and order.
     */
    private val tabs: List<String> by lazy {
        listOf(
            StringDecoder.decode("2ZK/2pSo15Wz"),
            StringDecoder.decode("1rCe1L++15Wz"),
            StringDecoder.decode("1rCe1L++1b2r3Zaz0JGn")
        )
    }
    /**
     * Filled once in initArgs; getCurrentWorkFragment, isI2vTabSelected and trackI2vEdit all index
     * it with the selected tab position.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_work
    }

    override fun initArgs() {
        super.initArgs()
        // Insertion order fixes tab order: positions 0 and 1 are the scene pages, and position 2
        // is the I2V page.
        fragments.add(
            MineWorkFragment().apply {
                scene = FunctionScene.VIDEO_FACE_CHANGE
            }
        )
        fragments.add(
            MineWorkFragment().apply {
                scene = FunctionScene.IMG_FACE_CHANGE
            }
        )
        fragments.add(MineWorkI2VFragment())
    }

    override fun setupViews() {
        super.setupViews()
        // Relies on initArgs having already filled fragments; an empty list here would give a
        // pager with no pages.
        adapter.replaceFragments(newFragments = fragments)
        viewPager.adapter = adapter
        // With three pages, a limit of 2 on each side keeps every page created whichever one is
        // showing.
        viewPager.offscreenPageLimit = 2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            if (position < tabs.size) {
                tab.customView = LayoutInflater.from(this@MineWorkAct).inflate(R.layout.tab_item_mine_work, null)?.apply {
                    rootView.findViewById<TextView>(R.id.tvTabItem).text = tabs[position]
                    tag = position
                    // Only tab 0 is styled as selected up front; after that, onTabSelected and
                    // onTabUnselected restyle tabs as the selection moves.
                    if (position == 0) {
                        rootView.findViewById<TextView>(R.id.tvTabItem).setTextColor(ContextCompat.getColor(this@MineWorkAct, R.color.white))
                        rootView.findViewById<View>(R.id.viewSel).visibility = View.VISIBLE
                    } else {
                        // Same unselected colour that onTabUnselected applies, so the initial and
                        // later styling match.
                        rootView.findViewById<TextView>(R.id.tvTabItem).setTextColor(Color.parseColor(StringDecoder.decode("Eg0BCw4BCA==")))
                        rootView.findViewById<View>(R.id.viewSel).visibility = View.GONE
                    }
                }
            }
        }.attach()
    }

    /**
     * 显示Edit按钮
     */
    fun showEditButton() {
        tvEdit.visibility = View.VISIBLE
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        // The close, cover, edit and tab listeners are all registered inside this override, so
        // none of them exists until it runs.
        ivClose.setOnClickListener {
            val currentWorkFragment = getCurrentWorkFragment()

            // The I2V page is not a MineWorkFragment, so closing from it yields null here and
            // falls back to UNKNOWN.
            var functionScene = currentWorkFragment?.scene
            if (functionScene == null) {
                functionScene = FunctionScene.UNKNOWN
            }
            EventTracker3.track(
                StringDecoder.decode("XFBmQ1deVQ=="),
                EventTracker3.buildParams(
                    pageId = StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                    pageEl = StringDecoder.decode("172o1Ky91I+v0KK0"),
                    el_name = StringDecoder.decode("2Yqt1q2n"),
                    pageScene = StringDecoder.decode("1reA1rGC"),
                    scene = if (functionScene == FunctionScene.UNKNOWN) StringDecoder.decode("1K6H1KKm2JW13JOk") else SceneNameMapper.cnName(functionScene)
                )
            )

            // Closing goes through onBackPressed, so a screen opened from a notification also
            // reopens MainActivity.
            onBackPressed()
        }
        // While the cover is visible, tapping it only shows a toast.
        vCover.setOnClickListener {
            ToastUtils.showShort(StringDecoder.decode("17eR1Zua1Za30Yu73o+g0Y6j1L+H07my"))
        }
        tvEdit.setOnClickListener {
            // trackI2vEdit runs first and handles the I2V page fully. The line below then stops
            // whenever getCurrentWorkFragment gives null: an out-of-range index, a failed lookup,
            // or a page that is not a MineWorkFragment.
            trackI2vEdit()

            val currentWorkFragment = getCurrentWorkFragment() ?: return@setOnClickListener
            val functionScene = currentWorkFragment.scene
            // The logged el_name in each branch is the other of the two labels from the one
            // written to tvEdit, so the event records the label that is being replaced.
            if (currentWorkFragment.calIsEdit()) {
                EventTracker3.track(
                    StringDecoder.decode("XFBmQ1deVQ=="),
                    EventTracker3.buildParams(
                        pageId = StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                        pageEl = StringDecoder.decode("172o1Ky91I+v0KK0"),
                        el_name = StringDecoder.decode("1Ju11b6p"),
                        pageScene = StringDecoder.decode("1reA1rGC"),
                        scene = SceneNameMapper.cnName(functionScene)
                    )
                )

                vCover.visibility = View.GONE
                // Swiping is turned back on with the cover hidden; the else branch locks paging
                // while the cover is up.
                viewPager.isUserInputEnabled = true
                tvEdit.text = StringDecoder.decode("1omv24io")
                currentWorkFragment.calSetIsEdit(true)
            } else {
                EventTracker3.track(
                    StringDecoder.decode("XFBmQ1deVQ=="),
                    EventTracker3.buildParams(
                        pageId = StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                        pageEl = StringDecoder.decode("172o1Ky91I+v0KK0"),
                        el_name = StringDecoder.decode("1omv24io"),
                        pageScene = StringDecoder.decode("1reA1rGC"),
                        scene = SceneNameMapper.cnName(functionScene)
                    )
                )

                vCover.visibility = View.VISIBLE
                viewPager.isUserInputEnabled = false
                tvEdit.text = StringDecoder.decode("1Ju11b6p")
                currentWorkFragment.calSetIsEdit(false)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without a custom view, meaning positions past the title list, are neither
                // restyled nor tracked.
                tab.customView ?: return
                tab.customView?.run {
                    findViewById<View>(R.id.viewSel).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvTabItem).setTextColor(ContextCompat.getColor(this@MineWorkAct, R.color.white))
                }
                // Posts an event only when the newly selected tab is the I2V page.
                trackI2vEntry()
                // Lets the newly shown works page report its view event; the I2V tab's is
                // trackI2vEntry above.
                getCurrentWorkFragment()?.resumeOrPause()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Same guard as onTabSelected, so untitled tabs are never restyled.
                tab.customView ?: return
                tab.customView?.run {
                    findViewById<View>(R.id.viewSel).visibility = View.GONE
                    findViewById<TextView>(R.id.tvTabItem).setTextColor(Color.parseColor(StringDecoder.decode("Eg0BCw4BCA==")))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * A selectedTabPosition of -1 passes the size check, and fragments[-1] then throws. The catch
     * turns that into null, as it does for any other failure.
     */
    private fun getCurrentWorkFragment(): MineWorkFragment? {
        try {
            val tabIdx = tabLayout.selectedTabPosition
            if (tabIdx >= fragments.size) {
                return null
            }
            // The safe cast returns null for the I2V page, so scene-based callers skip it.
            return fragments[tabIdx] as? MineWorkFragment
        } catch (e: Exception) {
        }
        return null
    }

    override fun onBackPressed() {
        // super runs first to leave this screen; MainActivity is launched afterwards only when the
        // intent marks a notification launch.
        super.onBackPressed()
        if (NotifyLaunchHelper.isLaunchFromNotify(intent)) {
            MainActivity.launch(this@MineWorkAct)
        }
    }

    override fun onStart() {
        super.onStart()
        // On every start, the visible scene page is refreshed and an I2V view event is posted if
        // that tab is showing.
        getCurrentWorkFragment()?.resumeOrPause()
        trackI2vEntry()
    }

    /** 查看点击 */
    private fun trackI2vEntry() {
        try {
            // Returns early, posting nothing, unless the selected page is the I2V page.
            if (!isI2vTabSelected()) return
            EventTracker3.track(
                StringDecoder.decode("XFBmQ1deVQ=="),
                EventTracker3.buildParams(
                    pageId = StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                    pageEl = StringDecoder.decode("172o1Ky91I+v0KK0"),
                    pageScene = StringDecoder.decode("166k1rOw"),
                    scene = StringDecoder.decode("1K6H1KKm2JW13JOk")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 编辑点击 */
    private fun trackI2vEdit() {
        try {
            if (!isI2vTabSelected()) return
            // The cast holds because the guard above has already returned unless the selected page
            // is a MineWorkI2VFragment.
            val fragment = fragments[tabLayout.selectedTabPosition] as MineWorkI2VFragment
            // In edit mode the screen returns to normal mode: no cover, swiping enabled. Otherwise
            // it enters the cover/locked state; refreshList below switches the list's edit mode.
            if (fragment.isEditMode()) {
                vCover.visibility = View.GONE
                viewPager.isUserInputEnabled = true
                tvEdit.text = StringDecoder.decode("1omv24io")
                EventTracker3.track(
                    StringDecoder.decode("XFBmQ1deVQ=="),
                    EventTracker3.buildParams(
                        pageId = StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                        pageEl = StringDecoder.decode("172o1Ky91I+v0KK0"),
                        el_name = StringDecoder.decode("1Ju11b6p"),
                        pageScene = StringDecoder.decode("1reA1rGC"),
                        scene = StringDecoder.decode("1K6H1KKm2JW13JOk")
                    )
                )
            } else {
                vCover.visibility = View.VISIBLE
                viewPager.isUserInputEnabled = false
                tvEdit.text = StringDecoder.decode("1Ju11b6p")
                EventTracker3.track(
                    StringDecoder.decode("XFBmQ1deVQ=="),
                    EventTracker3.buildParams(
                        pageId = StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                        pageEl = StringDecoder.decode("172o1Ky91I+v0KK0"),
                        el_name = StringDecoder.decode("1omv24io"),
                        pageScene = StringDecoder.decode("1reA1rGC"),
                        scene = StringDecoder.decode("1K6H1KKm2JW13JOk")
                    )
                )
            }
            // Runs after the cover, swipe and label changes in both branches, so the list switches
            // its mode after the screen has.
            fragment.refreshList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isI2vTabSelected(): Boolean {
        // A -1 position would make the index below throw; both callers wrap this call in a try
        // block.
        val tabIdx = tabLayout.selectedTabPosition

        if (tabIdx >= fragments.size) {
            return false
        }
        val currentFragment = fragments[tabIdx]
        return currentFragment is MineWorkI2VFragment
    }

}
