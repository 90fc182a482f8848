package unnamed

/**
 * Include the method for a Page view
 */
interface PageView {
    fun setCount(fullPageCount: Int = 0)

    fun showError() {}
}
