package unnamed

/** What the image selector hands back: the picked items, or a cancel. */
interface OnResultCallback<T> {
    /**
     * Both the list and its items may be null; callers must check.
     */
    fun onResult(result: ArrayList<T?>?)

    fun onCancel()
}
