package com.brimelor.wallpaper.base

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.RecyclerDataSource
import unnamed.ResultCallback
import unnamed.StringDecoder

/**
 * @Description : 数据上报帮助类
 */
class ListDataEventHelper {

    var dataSource: RecyclerDataSource? = null

    var reportedIds: ArrayList<String> = ArrayList()

    var callback: ResultCallback<EventBean, Unit> = {

    }

    /**
     * 列表滑动监听
     */
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                  reportVisibleItems()
                }
                else -> {
                }
            }
        }
    }

    fun unbindScrollListener() {
        dataSource?.recyclerView?.removeOnScrollListener(scrollListener)
    }

    /**
     * 绑定数据源，更新上报数据回调
     */
    fun bind(source: RecyclerDataSource, callback: ResultCallback<EventBean, Unit>) {
        this.dataSource = source
        this.callback = callback
        source.recyclerView?.addOnScrollListener(scrollListener)
    }

    /**
     * 上报曝光item
     */
    fun reportVisibleItems() {
        try {
            val layoutManager = dataSource?.recyclerView?.layoutManager
            if (layoutManager is LinearLayoutManager) {
                //第一个可见的item下标
                val firstVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val beanId = dataSource?.getBeanIdAt(i)?:""
                    if (reportedIds.contains(beanId)||TextUtils.isEmpty(beanId)){
                        continue
                    }
                    reportedIds.add(beanId)
                    callback.invoke(EventBean(
                        beanId
                    ))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun clearReportedIds(){
        reportedIds.clear()
    }

    @Keep
    data class EventBean
    constructor(var beanId: String) {
        override fun toString(): String {
            return StringDecoder.decode("") + beanId + ")"
        }
    }

}
