/*
 * Holds the parameters of one effects event together with the result item it is about. The type
 * checks on bean tell which feature produced the item, and execVipFeatures on that same bean
 * decides the unlock path.
 */
package com.dalritro.pipi.wallpaper.detail

import com.brimelor.wallpaper.base.EventHelper
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.functions.age_change.AgeChangeBean
import com.dalritro.pipi.wallpaper.functions.hair_change.bean.HairChangeBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.ResultItem

class MakeEffectsExtParams : EventHelper() {
    var bean: ResultItem? = null
    var objectId = ""
    var activityEnter = ""
    var eventType: String = ""
    var algExpName: String = ""
    var objectState: String = ""
    var nicePayType: String = ""
    var scene: FunctionScene = FunctionScene.UNKNOWN

    /**
     * These checks are independent of each other, and a null bean fails all three.
     */
    fun isAgeChange(): Boolean {
        return bean is AgeChangeBean
    }

    fun isStyleDesign(): Boolean {
        return bean is HairChangeBean
    }

    fun isVideoChange(): Boolean {
        return bean is MaterialBean
    }

    /**
     * True only when a bean is set and its execVipFeatures is 1. A null bean or any value other
     * than 0 or 1 makes both vipUnlock and adUnlock false.
     */
    fun vipUnlock(): Boolean {
        return bean?.execVipFeatures == 1
    }

    fun adUnlock(): Boolean {
        return bean?.execVipFeatures == 0
    }

}
