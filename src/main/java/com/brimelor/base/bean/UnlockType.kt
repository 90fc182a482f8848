package com.brimelor.base.bean

/** How a bean's effect is unlocked: by watching an ad, by VIP, or free. */
enum class UnlockType {
    /**
     * The reported labels are the constant names, so renaming a constant changes what events
     * carry.
     */
    Advertise,
    VIP,
    Free;

    /** The label the events report for it. */
    val des: String get() = name
}
