package unnamed

import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBeanWrapper

/**
 * The works and styles pages as [MinePresenter] sees them. The pages name the after-delete and
 * failure hooks differently; each form hands on to the other.
 */
interface MineStyleView {
    fun showWorks(list: ArrayList<MineWorkBeanWrapper>)

    /** The delete went through: the page reloads from its first page. */
    fun onDeleteSuccess() = onRefreshFinished()

    /**
     * Empty by default: a page that overrides neither name simply ignores the delete.
     */
    fun onRefreshFinished() {}

    /** A request failed: 100 loading a page, 200 deleting. */
    fun onLoadResult(code: Int) = onLoadError(code)

    /**
     * Empty default, so failures are dropped unless a page overrides one form.
     */
    fun onLoadError(code: Int) {}
}
