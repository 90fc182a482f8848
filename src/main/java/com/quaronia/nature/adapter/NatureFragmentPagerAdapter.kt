/*
 * Pager adapter backed by two parallel lists, one of fragments and one of titles. The page count
 * comes from the fragment list alone, so titles line up with pages only when every page is added
 * through addFragmentWithTitle.
 */
package com.quaronia.nature.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class NatureFragmentPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    private val fragmentList = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    fun getFragments(): List<Fragment> = fragmentList

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]

    /**
     * Needs a title at this position, which addFragment does not add.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun addFragmentWithTitle(fragment: Fragment, fragmentTitle: String = "") {
        fragmentList.add(fragment)
        titles.add(fragmentTitle)
    }
}
