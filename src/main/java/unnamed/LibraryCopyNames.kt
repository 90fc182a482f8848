package unnamed

// The library classes that the copies of library code in this package name otherwise.

// BRVAH
typealias LoadMoreHost = com.chad.library.adapter.base.listener.LoadMoreListenerImp
/**
 * BRVAH's load-more listener and node base class.
 */
typealias LoadMoreListener = com.chad.library.adapter.base.listener.OnLoadMoreListener
typealias NodeData = com.chad.library.adapter.base.entity.node.BaseNode

// kotlin-reflect
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
/**
 * These are kotlin-reflect's internal classes, not its public API.
 */
typealias FunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias ReportLevel = kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
typealias SimpleLock = kotlin.reflect.jvm.internal.impl.storage.SimpleLock

// Kotlin standard library
typealias Version = KotlinVersion
typealias ValueSequence<T> = Sequence<T>
/**
 * A one-argument function type, P in and R out.
 */
typealias OneArgFunction<P, R> = (P) -> R
