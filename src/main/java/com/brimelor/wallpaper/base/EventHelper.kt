package com.brimelor.wallpaper.base

import com.brimelor.wallpaper.base.bean.PageTag

/** Base of the parameter holders that events are reported with: the page the flow came from. */
open class EventHelper {
    /**
     * Stays null until a caller sets the page the flow came from.
     */
    var fromPage: PageTag? = null
}
