package com.brimelor.base.bean

import androidx.annotation.Keep

/** The device login's answer: the account the server keeps for this device. */
@Keep
class DeviceInfo {
    /**
     * Stays null when the answer carries no account.
     */
    var accountInfo: DeviceUserInfo? = null
}
