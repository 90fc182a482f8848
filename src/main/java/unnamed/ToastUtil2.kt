package unnamed

/** [ToastUtil] under the name the nature pages use. */
typealias ToastUtil2 = ToastUtil
