/*
 * Feeds the activity's ViewPager2 with one page per category, in list order. Each page is a
 * fragment built from that category's code and name, with null values passed as empty strings.
 */
package com.dalritro.pipi.wallpaper.functions.last_name_avatar.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

class LastNameAvatarListAdapter(
    activity: FragmentActivity,
    private val tabList: List<CategoryBean>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        val category = tabList[position]
        return LastNameAvatarListFragment.newInstance(
            category.categoryCode.orEmpty(),
            category.categoryName.orEmpty()
        )
    }
}
