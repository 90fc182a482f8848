package com.dalritro.pipi.wallpaper.widget

/** What a pin-widget request asks for; its code comes back to [AddWidgetReceiver] when the widget is added. */
enum class AddWidgetRequestCode(private val code: Int) {
    /**
     * The code is what comes back to identify the request, so each entry needs its own.
     */
    QUICK_ENTRY(1);

    fun getCode(): Int = code
}
