package com.dalritro.pipi.wallpaper.widget.bean

import androidx.annotation.Keep

/** One widget on the home screen: its id and the code of the template it shows. Kept as JSON by WidgetManager. */
@Keep
open class WidgetBean(
    var appWidgetId: Int = -1,
    var code: String = ""
)
