package com.dalritro.pipi.wallpaper.functions.img2video.helper

import org.json.JSONObject
import unnamed.AppSessionManager
import unnamed.EventTracker3
import unnamed.StringDecoder

internal suspend fun trackFailedInner(materialId: Int?, failMsg: String) {
    val event = StringDecoder.decode("")
    val params = JSONObject()
    params.put(StringDecoder.decode(""), StringDecoder.decode(""))
    params.put(StringDecoder.decode(""), StringDecoder.decode(""))
    params.put(StringDecoder.decode(""), AppSessionManager.getGender().code)
    params.put(
        StringDecoder.decode(""),
        I2VHelper.getMaterialNameById(materialId.toString())
    )
    params.put(StringDecoder.decode(""), StringDecoder.decode(""))
    params.put(StringDecoder.decode(""), failMsg)
    EventTracker3.trackEvent(event, params)
}
