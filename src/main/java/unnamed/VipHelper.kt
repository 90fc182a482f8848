package unnamed

/** [VipStarter] under the name the making page calls it by. */
typealias VipHelper = VipStarter
