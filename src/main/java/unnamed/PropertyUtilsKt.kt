package unnamed

fun PropertyDescriptor.hasNoGetter() = getter == null
