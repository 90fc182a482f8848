package com.brimelor.wallpaper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the layout-id fragments. initOnce runs once per fragment, before the first bindViews;
 * bindViews, setListeners and loadData run for each view; onFirstVisible runs on the first resume.
 * initEvents and refreshData are called by the hosts when the page is shown or re-selected.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Survives the view being destroyed, so a re-created view skips initOnce but runs bindViews
     * again.
     */
    private var initialized = false
    private var visibleOnce = false

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment manager adds the view.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initialized) {
            initialized = true
            initOnce()
        }
        bindViews()
        setListeners()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume only; later resumes skip it.
        if (!visibleOnce) {
            visibleOnce = true
            onFirstVisible()
        }
    }

    open fun initOnce() {}

    open fun bindViews() {}

    open fun setListeners() {}

    open fun loadData() {}

    open fun onFirstVisible() {}

    open fun initEvents() {}

    open fun refreshData() {}

    /**
     * Null before onCreateView and after the view is destroyed.
     */
    open fun <T : View> findCachedView(id: Int): T? = view?.findViewById(id)

    open fun clearViewCache() {}
}
