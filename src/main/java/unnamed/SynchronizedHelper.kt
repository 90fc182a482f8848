package unnamed

/**
 * synchronized()
 * 1、保证线程之间的可见性，写到主内存，其他线程能获取刷新的变量。
 * 2、原子性，有点类似原子操作了。
 * 关于 inline 去掉 synchronized 匿名类的生成
 */
private inline fun <R> synchronized(lock:Any,crossinline block:()-> R):R {
    return kotlin.synchronized(lock){
        block()
    }
}
