package com.brimelor.wallpaper.base

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {

    private val mFragmentList: MutableList<Fragment> = arrayListOf()
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    override fun createFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItemCount(): Int = mFragmentList.size

    @SuppressLint("NotifyDataSetChanged")
    fun replaceFragments(newFragments: List<Fragment>): ViewPagerFragmentAdapter {
        mFragmentList.clear()
        mFragmentList.addAll(newFragments)
        return this
    }

    fun setFragments(list: List<Fragment>) = replaceFragments(list)

    fun addFragment(fragment: Fragment): ViewPagerFragmentAdapter {
        mFragmentList.add(fragment)
        return this
    }
}
