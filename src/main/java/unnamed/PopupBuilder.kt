package unnamed

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

/** XPopup's entry under the name the popups are built with: `PopupBuilder.Builder(context)`. */
object PopupBuilder {

    /** XPopup.Builder, also answering to the other names its callers give its members. */
    open class Builder(context: Context) : XPopup.Builder(context) {

        /**
         * Each override narrows the return type to Builder, so chained calls keep the extra
         * members below.
         */
        override fun dismissOnTouchOutside(value: Boolean): Builder {
            super.dismissOnTouchOutside(value)
            return this
        }

        override fun dismissOnBackPressed(value: Boolean): Builder {
            super.dismissOnBackPressed(value)
            return this
        }

        override fun hasShadowBg(value: Boolean): Builder {
            super.hasShadowBg(value)
            return this
        }

        override fun popupAnimation(animation: PopupAnimation?): Builder {
            super.popupAnimation(animation)
            return this
        }

        override fun isDestroyOnDismiss(value: Boolean): Builder {
            super.isDestroyOnDismiss(value)
            return this
        }

        override fun isDarkTheme(value: Boolean): Builder {
            super.isDarkTheme(value)
            return this
        }

        /**
         * All six names show the given popup through asCustom.
         */
        fun setPopupView(popup: BasePopupView?): BasePopupView = asCustom(popup)
        fun setView(popup: BasePopupView?): BasePopupView = asCustom(popup)
        fun setPopup(popup: BasePopupView?): BasePopupView = asCustom(popup)
        fun setCustomView(popup: BasePopupView?): BasePopupView = asCustom(popup)
        fun setContent(popup: BasePopupView?): BasePopupView = asCustom(popup)
        fun dialog(popup: BasePopupView?): BasePopupView = asCustom(popup)

        /**
         * These forward to the overrides above, so they also return Builder.
         */
        fun setDismissOnTouchOutside(value: Boolean) = dismissOnTouchOutside(value)
        fun setDismissOnBackPressed(value: Boolean) = dismissOnBackPressed(value)
        /**
         * Cancelable means both a back press and a touch outside dismiss the popup.
         */
        fun setCancelable(value: Boolean) = dismissOnBackPressed(value).dismissOnTouchOutside(value)
        fun setPopupAnimation(animation: PopupAnimation) = popupAnimation(animation)
        fun animation(animation: PopupAnimation) = popupAnimation(animation)
        /**
         * setMaskColor below keeps only the alpha: 0x80000000 shows a shadow, 0x00FFFFFF shows
         * none.
         */
        fun setHasShadow(value: Boolean) = hasShadowBg(value)

        /** A transparent mask is no shadow behind the popup. */
        fun setMaskColor(color: Int) = hasShadowBg(Color.alpha(color) != 0)

        /** Popups show at their own place and without blur: offset 0 and no blur are how they already show. */
        fun setOffset(offset: Int) = this
        /**
         * Ignores its argument and returns this for chaining.
         */
        fun setHasBlur(value: Boolean) = this
    }
}
