// Stand-in for drake Net's Get and Post: each request runs through OkHttp in a coroutine and converts the response.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.request.NetRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

inline fun <reified M> CoroutineScope.Get(
    path: String,
    noinline block: (NetRequest.() -> Unit)? = null
): Deferred<M> = netRequest(NetRequest("GET", path), typeOf<M>(), block)

inline fun <reified M> CoroutineScope.Post(
    path: String,
    noinline block: (NetRequest.() -> Unit)? = null
): Deferred<M> = netRequest(NetRequest("POST", path), typeOf<M>(), block)

/**
 * Runs the request on the IO dispatcher. A failure reaches the caller through await only: the guard job between
 * the caller's job and the request keeps it from cancelling the caller, while cancelling the caller cancels the call.
 */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal fun <M> CoroutineScope.netRequest(request: NetRequest, type: KType, block: (NetRequest.() -> Unit)?): Deferred<M> {
    val guard = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + guard) {
        block?.invoke(request)
        val response = NetConfig.okHttpClient.newCall(request.buildRequest()).await()
        val result = try {
            request.converter.convert<M>(type.javaType, response)
        } catch (e: Throwable) {
            response.close()
            throw e
        }
        if (result !== response) response.close()
        if (result == null && !type.isMarkedNullable) throw ConvertException(response, "The converter gave no value")
        @Suppress("UNCHECKED_CAST")
        result as M
    }.also { it.invokeOnCompletion { guard.complete() } }
}

private suspend fun Call.await(): Response = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (cont.isActive) cont.resume(response) else response.close()
        }
    })
}
