/*
 * Fragment that shows a fixed placeholder layout; its onDestroyView only calls the parent
 * implementation.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change

import com.brimelor.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.R

class HairChangePlaceholderFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_hair_change_placeholder

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
