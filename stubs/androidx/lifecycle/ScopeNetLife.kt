// Stand-in for drake Net's ViewModel.scopeNetLife: a network block cancelled when the ViewModel is cleared.
package androidx.lifecycle

import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job

fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val scope = NetCoroutineScope(dispatcher = dispatcher)
    val cleared = viewModelScope.coroutineContext.job.invokeOnCompletion { scope.cancel() }
    scope.launch(block)
    scope.coroutineContext.job.children.forEach { child -> child.invokeOnCompletion { cleared.dispose() } }
    return scope
}
