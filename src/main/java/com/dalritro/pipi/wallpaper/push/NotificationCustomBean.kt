package com.dalritro.pipi.wallpaper.push

import androidx.annotation.Keep

import com.brimelor.wallpaper.base.bean.PageTag

/**
 * 极光通知消息bean
 */
@Keep
class NotificationCustomBean : JpushCustomBean() {
    /**
     * 模板
     */
    var layoutType: Int = 0

    /**
     * 文案
     */
    var copywritingContent: String = ""

    var className: String = ""
    var extra: String = ""

    fun getTargetPage_2(): PageTag {
        if (targetPage == 1) {
            return PageTag("")
        }
        return PageTag("")
    }

}
