// Stand-in for drake Net's scope functions (com.drake.net.utils): where network blocks are launched.
package com.drake.net.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.scope.PageCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** A network block tied to nothing: it runs until it ends. */
fun scopeNet(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = NetCoroutineScope(dispatcher = dispatcher).launch(block)

/** A network block cancelled at the owner's [lifeEvent]. */
fun LifecycleOwner.渆嚫曓渆嚫垜嚫(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = NetCoroutineScope(this, lifeEvent, dispatcher).launch(block)

/** A page load of this layout: cancelled when the layout leaves the window; a failure ends the refresh as failed. */
fun PageRefreshLayout.scope(block: suspend CoroutineScope.() -> Unit): PageCoroutineScope =
    PageCoroutineScope(this).also { it.launch(block) }

fun PageRefreshLayout.垜垜嚫渆曓渆垜嚫嚫曓(block: suspend CoroutineScope.() -> Unit): PageCoroutineScope = scope(block)
