package com.brimelor.base.bean

import androidx.annotation.Keep
import com.brimelor.base.helper.ListDataHelper
import com.brimelor.wallpaper.base.bean.AuthorBean
import java.io.Serializable
import unnamed.ResultItem

@Keep
abstract class BaseBean : Serializable, ResultItem {
    var wallpaperType: Int = 0
    var pageNo: Int = -1 //第几页
    var wallpaperExposure: String? = ""
    var wallpaperIntentionPercent: String? = ""
    var primaryLabel: String? = ""
    var secondaryLabel: String? = ""
    var totalWpShowCntStd: String? = ""
    var totalSetWpInteRate: String? = ""

    var beanType: BeanType = BeanType.NONE

    //	封面广告
    var coverAdType: ListDataHelper.ListAdType = ListDataHelper.ListAdType.NULL

    fun unlockType(): UnlockType {
        return when (execVipFeatures) {
            0 -> UnlockType.Advertise
            1 -> UnlockType.VIP
            else -> UnlockType.Free
        }
    }

    /**
     * 特效码
     */
    var effectCode: String? = ""

}
