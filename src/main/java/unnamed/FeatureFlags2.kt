package unnamed

import kotlin.PublishedApi
import kotlin.jvm.JvmField

@PublishedApi
internal object FeatureFlags2 {
    @JvmField
    val DEBUG = false

    @PublishedApi
    @JvmStatic
    internal fun init() {
    }
}
