// Stand-in for drake Net's AndroidScope: a coroutine scope whose failures go to its catch block, cancelled with a lifecycle.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchCoroutine

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    private var onError: (AndroidScope.(Throwable) -> Unit)? = null

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    private var release: (() -> Unit)? = null

    init {
        if (lifecycleOwner != null) onMain {
            val lifecycle = lifecycleOwner.lifecycle
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) cancel()
            else {
                val observer = LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() }
                lifecycle.addObserver(observer)
                release = { onMain { lifecycle.removeObserver(observer) } }
            }
        }
    }

    /** Starts [block] in this scope; when it ends, the scope lets go of its lifecycle. */
    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchCoroutine(block = block).invokeOnCompletion { finished(it) }
        return this
    }

    /** Receives the failure of the launched block (not its cancellation). */
    fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        onError = block
        return this
    }

    protected open fun handleError(e: Throwable) {
        // With no catch block a failure is only printed here; Net passes it to its configured
        // error handler.
        onError?.invoke(this, e) ?: e.printStackTrace()
    }

    /** Called once the launched block has ended, [e] being its failure or cancellation. */
    protected open fun finished(e: Throwable?) {
        release?.invoke()
        release = null
    }

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
    }
}
