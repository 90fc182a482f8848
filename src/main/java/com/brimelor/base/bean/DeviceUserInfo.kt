package com.brimelor.base.bean

import androidx.annotation.Keep

@Keep
class DeviceUserInfo {
    var vip: Int = 0
    var newAble:Boolean=false
    var vipDate: String? = ""
    var userId: String = ""
    var nickName: String = ""
    var prdId: String = ""
    var lastLoginDate: String = ""
    var deviceId: String = ""
}
