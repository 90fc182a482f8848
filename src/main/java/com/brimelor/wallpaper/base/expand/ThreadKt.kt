/*
 * Three lazily created targets for running work: an unbounded cached pool, a bounded download pool
 * and a main-thread Handler. Each is reached through one fire-and-forget function.
 */
package com.brimelor.wallpaper.base.expand

import android.os.Handler
import android.os.Looper

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

private val cachedExecutorsHolder = lazy { java.util.concurrent.Executors.newCachedThreadPool() }
private val downloadExecutorsHolder = lazy {
    // SynchronousQueue holds no waiting tasks. Once 20 threads are busy, the 21st submit is
    // rejected with RejectedExecutionException by the default policy. Threads beyond the first 5
    // end after 60 seconds idle.
    ThreadPoolExecutor(5, 20, 60L, TimeUnit.SECONDS,
        SynchronousQueue(), Executors.defaultThreadFactory())
}
private val mainExecutorsHolder = lazy { Handler(Looper.getMainLooper()) }

// Getter 方法
private val cachedExecutor: ExecutorService
    get() = cachedExecutorsHolder.value

private val downloadExecutor: ThreadPoolExecutor
    get() = downloadExecutorsHolder.value

private val mainHandler: Handler
    get() = mainExecutorsHolder.value

fun executeOnCachedPool(block: () -> Unit) {
    cachedExecutor.execute { block() }
}

fun executeOnDownloadPool(block: () -> Unit) {
    downloadExecutor.execute { block() }
}

fun postToMain(block: () -> Unit) {
    // The block always runs later on the main looper, even when postToMain is called from the main
    // thread.
    mainHandler.post { block() }
}
