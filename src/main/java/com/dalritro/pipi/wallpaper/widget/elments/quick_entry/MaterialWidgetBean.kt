package com.dalritro.pipi.wallpaper.widget.elments.quick_entry

import androidx.annotation.Keep
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

/** What the quick-entry widget shows: a category and the first materials of it. */
@Keep
class MaterialWidgetBean(
    var categoryCode: String? = "",
    var categoryName: String? = "",
    var materialList: List<MaterialBean>? = null
)
