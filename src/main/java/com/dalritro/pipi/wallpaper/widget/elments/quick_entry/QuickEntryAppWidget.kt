package com.dalritro.pipi.wallpaper.widget.elments.quick_entry

import com.dalritro.pipi.wallpaper.widget.base.BaseAppWidget
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import unnamed.StringDecoder

/** The quick-entry widget's provider, the one the manifest declares and [com.dalritro.pipi.wallpaper.widget.WidgetManager.requestPinWidget] pins. */
class QuickEntryAppWidget : BaseAppWidget() {

    /**
     * Every widget id gets a bean with the same template code, so all quick-entry widgets show one
     * template.
     */
    override fun getWidgetBeanById(id: Int): WidgetBean = WidgetBean(id, StringDecoder.decode(""))
}
