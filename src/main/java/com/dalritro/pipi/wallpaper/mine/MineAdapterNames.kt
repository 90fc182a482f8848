package com.dalritro.pipi.wallpaper.mine

import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.mine.adapter.MineStyleAdapter
import com.dalritro.pipi.wallpaper.mine.adapter.MineWorkAdapter
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean

// The works and styles pages call their adapters' members under other names.

var MineWorkAdapter.isEditMode: Boolean
    get() = isEditMode()
    set(value) = setEditMode(value)

var MineStyleAdapter.isEditMode: Boolean
    get() = isEditMode()
    set(value) = setEditMode(value)

fun MineWorkAdapter.setScene(scene: FunctionScene) {
    this.scene = scene
}

val MineStyleAdapter.selectedWorks: List<MineWorkBean>
    get() = getSelectedWorks()

fun BaseLoadMoreModule.setPreLoadNumber(number: Int) {
    preLoadNumber = number
}

// MineWorkAct drives its works pages under these names: the edit flag, and the page's view event
// when its tab is shown (what trackI2vEntry is for the I2V tab).
fun MineWorkFragment.calIsEdit(): Boolean = isEditMode()

fun MineWorkFragment.calSetIsEdit(isEdit: Boolean) = setEditMode(isEdit)

fun MineWorkFragment.resumeOrPause() = initEvents()
