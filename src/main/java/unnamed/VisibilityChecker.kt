package unnamed

interface VisibilityChecker {
    fun isVisible(what: Descriptor, from: Descriptor): Boolean

    object AlwaysVisible : VisibilityChecker {
        override fun isVisible(what: Descriptor, from: Descriptor) = true
    }
}
