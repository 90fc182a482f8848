package unnamed

import com.dalritro.pipi.wallpaper.functions.cartoon_change.CartoonChangeBean

/**
 * The cartoonise screen as its presenter drives it. The presenter calls the list, the selection and
 * the end of a failed request by other names than the screen gives them; each hands on to the screen's.
 * The end of a request is an extension: an activity's own `setProgress(int)` is final.
 */
interface CartoonChangeView {
    fun showList(list: ArrayList<CartoonChangeBean>)

    fun updateItem(bean: CartoonChangeBean, position: Int, isDefault: Boolean)

    fun onErrorCode(code: Int)

    fun setCartoonList(list: ArrayList<CartoonChangeBean>) = showList(list)

    fun onItemSelected(bean: CartoonChangeBean, position: Int, isDefault: Boolean) = updateItem(bean, position, isDefault)
}

/**
 * An extension, so it cannot clash with the activity's final setProgress(int). It is chosen only
 * through a CartoonChangeView reference, since a member wins.
 */
fun CartoonChangeView.setProgress(code: Int) = onErrorCode(code)
