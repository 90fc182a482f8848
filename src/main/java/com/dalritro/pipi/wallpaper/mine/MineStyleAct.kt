/*
 * Shows the user's works in a three-column grid, fetched page by page through MinePresenter, with
 * an edit mode for picking works to delete. The presenter answers through the MineStyleView
 * callbacks: showWorks fills or extends the adapter, onLoadError handles failures, and
 * onRefreshFinished restarts from the first page. The page counter links them: each full page
 * advances it, and both load-more and refresh call initListeners to fetch the page it holds.
 * Deleting opens a confirmation dialog before the presenter is asked to remove the selection.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment
import com.dalritro.pipi.wallpaper.mine.adapter.MineStyleAdapter
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import com.dalritro.pipi.wallpaper.mine.dialog.MineWorkDeleteDialog

import kotlinx.android.synthetic.main.activity_mine_style.*

import org.greenrobot.eventbus.EventBus

import unnamed.Callback2
import unnamed.EventTracker3
import unnamed.MinePresenter
import unnamed.MineStyleView
import unnamed.NavigationEvent
import unnamed.PopupBuilder
import unnamed.StringDecoder
import unnamed.ToastUtil3

class MineStyleAct : BaseActivity(), MineStyleView {

    /**
     * Created lazily on first use, with this activity passed as its view.
     */
    private val presenter by lazy { MinePresenter(this) }
    private val adapter = MineStyleAdapter()
    /**
     * One-based number of the next page to request; reset to 1 after a refresh.
     */
    private var page = 1
    private val pageSize = 12

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is recorded after the default back handling has run.
        trackEvent(StringDecoder.decode("2Yqt1q2n"))
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_style

    override fun setupViews() {
        super.setupViews()
        tvTitle.text = StringDecoder.decode("172o1Ky92bKT0K++")
        rvWork.layoutManager = GridLayoutManager(this, 3)
        rvWork.adapter = adapter
    }

    override fun initArgs() {
        super.initArgs()
        adapter.loadMoreModule.preLoadNumber = pageSize
        trackEvent("", eventValue = StringDecoder.decode("166k1rOw"))
    }

    // Loads the current page of works
    override fun initListeners() {
        super.initListeners()
        presenter.loadWorks(StringDecoder.decode("AAUI"), page, pageSize)
    }

    override fun showWorks(list: ArrayList<MineWorkBeanWrapper>) {
        // Only page 1 replaces the list and decides whether the empty view or the edit button
        // shows; later pages are appended.
        if (page == 1) {
            clEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            tvEdit.visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // A full page means more may follow, so page advances. With 12 items, page 1 becomes 2.
        // With 7 items, loading ends and page stays unchanged.
        if (list.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            page += 1
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Re-enables the delete button that was disabled when deletion began. It then reloads from
     * page 1 so the list matches the server.
     */
    override fun onRefreshFinished() {
        tvDelete.isEnabled = true
        page = 1
        initListeners()
    }

    override fun onLoadError(code: Int) {
        // With code 100, a failed first page shows the empty view and a failed later page marks
        // load-more as failed. Code 200 re-enables delete and shows a toast. Other codes are
        // ignored.
        when (code) {
            100 -> {
                if (page == 1) {
                    clEmpty.visibility = View.VISIBLE
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            200 -> {
                tvDelete.isEnabled = true
                ToastUtil3.showToast(this, StringDecoder.decode("1L2Z2q+d1ZaC3YWQ1o+60Z+F1J280Km937692pyg"))
            }
        }
    }

    override fun isStatusBarLightModeDefault() {
        super.isStatusBarLightModeDefault()
        ivClose.setOnClickListener { onBackPressed() }
        tvEmpty.setOnClickListener {
            trackEvent(StringDecoder.decode("1Im51pGy1bqF0Yyp"))
            // Asks the home fragment to be shown through EventBus, then closes this screen.
            EventBus.getDefault().post(NavigationEvent(HomeFragment::class.java.name))
            finish()
        }
        // Toggles edit mode. The tracked label is the one the button showed when tapped, and the
        // delete button is visible only while editing.
        tvEdit.setOnClickListener {
            if (adapter.isEditMode) {
                trackEvent(StringDecoder.decode("1Ju11b6p"))
                tvEdit.text = StringDecoder.decode("1omv24io")
                adapter.isEditMode = false
                tvDelete.visibility = View.GONE
            } else {
                trackEvent(StringDecoder.decode("1omv24io"))
                tvEdit.text = StringDecoder.decode("1Ju11b6p")
                adapter.isEditMode = true
                tvDelete.visibility = View.VISIBLE
            }
        }
        // Debounced to 500 ms so quick repeated taps do not open several dialogs. An empty
        // selection does nothing.
        ClickUtils.applySingleDebouncing(tvDelete, 500) {
            val selected = adapter.selectedWorks
            if (selected.isEmpty()) return@applySingleDebouncing

            val dialog = MineWorkDeleteDialog(this, PageTag(StringDecoder.decode("172o1Ky92bKT0K++")), object : Callback2<Int> {
                override fun call(any: Int) {
                    when (any) {
                        // Only result 0 starts deletion. The button stays disabled until
                        // onRefreshFinished or error code 200 enables it again.
                        0 -> {
                            tvDelete.isEnabled = false
                            presenter.deleteWorks(selected)
                        }
                    }
                }
            })
            PopupBuilder.Builder(this).asCustom(dialog)
                .show()
        }
        // Load-more fetches whatever page the counter currently holds.
        adapter.loadMoreModule.setOnLoadMoreListener {
            initListeners()
        }
    }

    /**
     * The name and value fall back to fixed defaults, so most callers pass only the key.
     */
    private fun trackEvent(eventKey: String, eventName: String = StringDecoder.decode("172o1Ky92bKT0K++"), eventValue: String = StringDecoder.decode("1reA1rGC")) {
        EventTracker3.track(
            StringDecoder.decode("XFBmQ1deVQ=="),
            EventTracker3.buildEvent(
            StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                eventName,
                eventKey,
                eventValue,
            )
        )
    }

    companion object Launcher {
        /**
         * Launches with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val i = Intent(context, MineStyleAct::class.java)
            context.startActivity(i)
        }
    }

}
