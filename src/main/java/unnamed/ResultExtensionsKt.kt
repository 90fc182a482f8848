package unnamed

private fun noOp() {
}

@SinceKotlin("1.7")
fun <T, R> ResultReceiver<T, R>.invokeWithReceiver(receiver: T): R {
    return ResultInvoker(this.block, receiver).runLoop()
}

internal val unitResult: Result<Any> = Result.success(ResultMarkers.pendingMarker())
