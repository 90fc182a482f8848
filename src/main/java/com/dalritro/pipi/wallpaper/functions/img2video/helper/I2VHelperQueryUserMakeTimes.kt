package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VUserMakeTimesResp

import unnamed.ApiResponseConverter
import unnamed.AppLogger
import unnamed.StringDecoder

// 查询并更新用户制作次数
fun I2VHelper.queryUserMakeTimesBody() {
    scopeNet {
        Post<I2VUserMakeTimesResp>(StringDecoder.decode("")) {
            converter = ApiResponseConverter()
        }.await().also {
            maxConcurrent = it.totalNum
            queueCount = it.remainNum
            AppLogger.i(
                StringDecoder.decode(""),
                StringDecoder.decode("") + maxConcurrent + StringDecoder.decode("") + queueCount
            )
        }
    }.catch(UserMakeTimesErrorHandler)
}
