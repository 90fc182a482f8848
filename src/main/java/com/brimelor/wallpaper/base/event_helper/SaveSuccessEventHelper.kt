/*
 * An EventHelper carrying two string fields, both empty until set.
 */
package com.brimelor.wallpaper.base.event_helper

import com.brimelor.wallpaper.base.EventHelper

class SaveSuccessEventHelper() : EventHelper() {
    var unlockScene: String = ""
    var ageId: String = ""
}
