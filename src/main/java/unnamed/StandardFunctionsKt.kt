package unnamed

@SinceKotlin("1.1")
private inline fun <T> T.tap(block: (T) -> Unit): T {
    block(this)
    return this
}

private inline fun repeatTimes(times: Int, action: (Int) -> Unit) {
    for (index in 0 until times) {
        action(index)
    }
}

private inline fun <T, R> T.let(block: (T) -> R): R {
    return block(this)
}

// Invokes the given block with this value as its receiver and returns this value.
private inline fun <T> T.apply(block: T.() -> Unit): T {
    block()
    return this
}

// Executes the given block and returns its result.
private inline fun <R> run(block: () -> R): R {
    return block()
}

private inline fun <T, R> T.run(block: T.() -> R): R {
    return block()
}

private inline fun notImplemented(): Nothing {
    throw NotImplementedError()
}

@SinceKotlin("1.1")
private inline fun <T> T.takeUnless(predicate: (T) -> Boolean): T? {
    return if (predicate(this)) null else this
}

// Calls the given block with this value as its argument and returns its result.
private inline fun <T, R> T.transform(block: (T) -> R): R {
    return block(this)
}

@SinceKotlin("1.1")
private inline fun <T> T.takeIf(predicate: (T) -> Boolean): T? {
    return if (!predicate(this)) null else this
}

private inline fun TODO(reason: String): Nothing {
    throw NotImplementedError("An operation is not implemented: " + reason)
}
