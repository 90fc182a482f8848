package unnamed

// The library classes that the copies of library code in this package name otherwise.

// kotlin-reflect
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias FunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias ReportLevel = kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
typealias SimpleLock = kotlin.reflect.jvm.internal.impl.storage.SimpleLock
