package unnamed

interface Callback<T> {
    fun onResult(value: T)
}
