/*
 * Shows the user's saved works in a three-column grid, loaded page by page through a presenter,
 * and lets selected works be deleted after a confirmation dialog. The presenter reports back
 * through showWorks, onDeleteSuccess and onLoadResult. The page counter is shared by these
 * callbacks and by every load request, so it must be reset to 1 before any full reload. Loading
 * starts on first visibility and continues through the adapter's load-more listener, which reuses
 * the same request routine.
 */
package com.dalritro.pipi.wallpaper.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.BaseFragment
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.fragment.MainFragment
import com.dalritro.pipi.wallpaper.mine.adapter.MineWorkAdapter
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper
import com.dalritro.pipi.wallpaper.mine.dialog.MineWorkDeleteDialog
import kotlinx.android.synthetic.main.fragment_mine_work.*
import org.greenrobot.eventbus.EventBus
import unnamed.Callback2
import unnamed.EventTracker3
import unnamed.MinePresenter
import unnamed.MineStyleView
import unnamed.NavigationEvent
import unnamed.PageTypes
import unnamed.PopupManager
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class MineWorkFragment : BaseFragment(), MineStyleView {

    private val adapter: MineWorkAdapter = MineWorkAdapter()
    private val presenter: MinePresenter by lazy {
        MinePresenter(this)
    }

    /**
     * One-based index of the next page to request. It advances only after a full page arrives.
     */
    private var page: Int = 1
    private val pageSize: Int = 12

    /**
     * Setting the scene also passes it to the adapter. onFirstVisible picks its type key from it,
     * so it should be set before the fragment first becomes visible.
     */
    var scene: FunctionScene = FunctionScene.UNKNOWN
        set(scene) {
            field = scene
            adapter.setScene(scene)
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_work
    }

    override fun bindViews() {
        rvWork.layoutManager = GridLayoutManager(requireContext(), 3)
        rvWork.adapter = adapter
    }

    override fun initEvents() {
        super.initEvents()
        EventTracker3.event(
            StringDecoder.decode("XFBmQ1deVQ=="),
            EventTracker3.makeEvent(
                StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                StringDecoder.decode("172o1Ky91I+v0KK0"),
                eventType = StringDecoder.decode("166k1rOw"),
                scene = SceneNameMapper.getSceneName(scene)
            )
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Only the face-change scene uses its own key. Every other scene, UNKNOWN included, falls
        // back to the default key.
        val typeId =
            if (scene == FunctionScene.IMG_FACE_CHANGE) PageTypes.Keys.faceChangeKey else PageTypes.Keys.defaultKey
        presenter.loadWorks(typeId, page, pageSize)
    }

    override fun showWorks(newList: ArrayList<MineWorkBeanWrapper>) {
        // The first page replaces the list and decides whether the empty view shows. Later pages
        // are appended.
        if (page == 1) {
            clEmpty.visibility = if (newList.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(newList)
        } else {
            adapter.addData(newList)
        }
        // A full page, such as 12 of 12, may mean more exist, so the page advances to 2. A short
        // page, such as 7, ends loading. With exactly 24 works, the third request returns an empty
        // list and ends it.
        if (newList.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    fun isEditMode(): Boolean {
        return adapter.isEditMode
    }

    /**
     * Resets to page 1 and reloads, so showWorks replaces the whole list and removed works
     * disappear.
     */
    override fun onDeleteSuccess() {
        tvDelete.isEnabled = true
        page = 1
        onFirstVisible()
    }

    override fun loadData() {
        tvEmpty.setOnClickListener {
            EventTracker3.event(
                StringDecoder.decode("XFBmQ1deVQ=="),
                EventTracker3.makeEvent(
                    StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                    StringDecoder.decode("172o1Ky91I+v0KK0"),
                    StringDecoder.decode("1Im51pGy1bqF0Yyp"),
                    StringDecoder.decode("1reA1rGC"),
                    scene = SceneNameMapper.getSceneName(scene)
                )
            )
            // Posts the navigation request before finishing this activity, so the main screen can
            // react to it.
            EventBus.getDefault().post(NavigationEvent(MainFragment::class.java.name, scene))
            requireActivity().finish()
        }

        // The 500 ms debounce stops rapid taps from opening several dialogs.
        ClickUtils.applySingleDebouncing(tvDelete, 500) {
            EventTracker3.event(
                StringDecoder.decode("XFBmQ1deVQ=="),
                EventTracker3.makeEvent(
                    StringDecoder.decode("172o1Ky92ZOG3KyXCB0G"),
                    StringDecoder.decode("172o1Ky91I+v0KK0"),
                    StringDecoder.decode("1pSX25id1bqT3KiR"),
                    StringDecoder.decode("1reA1rGC"),
                    scene = SceneNameMapper.getSceneName(scene)
                )
            )
            val selectedWorks = adapter.getSelectedWorks()
            // With nothing selected, the event is still logged but no dialog opens.
            if (selectedWorks.isEmpty()) {
                return@applySingleDebouncing
            }

            val deleteDialog = MineWorkDeleteDialog(
                requireContext(),
                PageTag(StringDecoder.decode("172o1Ky91I+v0KK0")),
                Callback2<Int> {
                    // Only result 0 starts deletion. The button stays disabled until
                    // onDeleteSuccess or onLoadResult with code 200 re-enables it.
                    when (it.toInt()) {
                        0 -> {
                            tvDelete.isEnabled = false
                            presenter.deleteWorks(selectedWorks)
                        }
                    }
                }
            )
            PopupManager.Builder(requireContext()).asCustom(deleteDialog).show()
        }

        // Load-more reuses onFirstVisible, which requests whatever page value showWorks last left.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onFirstVisible()
        }
    }

    override fun onLoadResult(code: Int) {
        // The result can arrive after the view is destroyed. The synthetic view references below
        // need a live view.
        if (view == null) return
        ToastUtils.showShort(StringDecoder.decode("2ZqO1Ye71I+v0KK03Luh0ZGa1pGA3Y2WGhnYnYTSmbjco7jQt7/bmqQ="))
        when (code) {
            // On the first page this shows the empty view. On later pages it marks load-more as
            // failed, so it can be retried.
            100 -> {
                if (page == 1) {
                    clEmpty.visibility = View.VISIBLE
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            // Re-enables the delete button that was disabled when deletion was confirmed.
            200 -> {
                tvDelete.isEnabled = true
                ToastUtils.showShort(StringDecoder.decode("1L2Z2q+d1ZaC3YWQ1o+60Z+F1J280Km937692pyg"))
            }
        }
    }

    override fun initOnce() {
        // The threshold equals the page size, so the next page is requested while up to 12 items
        // remain unseen.
        adapter.loadMoreModule.setPreLoadNumber(pageSize)
    }

    /**
     * Edit mode lives only in the adapter's flag, which isEditMode reads back. This method also
     * shows or hides the delete button.
     */
    fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            adapter.isEditMode = false
            tvDelete.visibility = View.GONE
        } else {
            adapter.isEditMode = true
            tvDelete.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
