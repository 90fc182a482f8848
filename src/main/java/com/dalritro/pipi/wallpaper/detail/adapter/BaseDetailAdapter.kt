/*
 * Base for detail play-list adapters over MaterialBean items. It keeps the hosting activity and
 * passes the item layout to the superclass.
 */
package com.dalritro.pipi.wallpaper.detail.adapter

import androidx.appcompat.app.AppCompatActivity
import com.brimelor.wallpaper.base.play_list.BasePlayListAdapter
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

abstract class BaseDetailAdapter(
    val activity: AppCompatActivity,
    layoutId: Int
) : BasePlayListAdapter<MaterialBean>(layoutId)
