package com.brimelor.wallpaper.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.dalritro.pipi.wallpaper.utils.R
import unnamed.AppConfig

/**
 * @Description : 封装webview
 */
class SmartWebView<E> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RelativeLayout(context, attrs), View.OnKeyListener, ViewCompat.OnUnhandledKeyEventListenerCompat {

    var webView: WebView? = null

    init {
        inflateLayout()
        configureWebView()
        initKeyListener()
    }

    /**
     * 初始化按键监听
     */
    private fun initKeyListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ViewCompat.addOnUnhandledKeyEventListener(this, this)
        } else {
            setOnKeyListener(this)
        }
    }

    /**
     * 处理返回按钮
     */
    private fun handleBackKey(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            if (canGoBack()) {
                if (event.action == KeyEvent.ACTION_UP) {
                    goBack()
                }
                return true
            }
        }
        return false
    }

    /**
     * 创建chromeClient
     */
    private fun createChromeClient(): WebChromeClient {
        return WebChromeClient()
    }

    /**
     * 创建webViewClient
     */
    private fun createWebViewClient(): WebViewClient {
        return WebViewClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        webView?.let {
            it.webViewClient = createWebViewClient()
            it.webChromeClient = createChromeClient()
            applySettings(it.settings)
            //是否允许调试webview
            WebView.setWebContentsDebuggingEnabled(AppConfig.isDebug())
        }
    }

    /**
     * 填充布局
     */
    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_smart_web_view, this)
        webView = findViewById(R.id.wb)
    }

    /**
     * 可以在这里修改设置
     */
    private fun applySettings(settings: WebSettings) {
        // 允许执行javascipt
        settings.javaScriptEnabled = true
        // 允许js 打开新的窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 使用广泛的视图
        settings.useWideViewPort = true
        // 启动总览模式
        settings.loadWithOverviewMode = true
        // 启用内置缩放设备
        settings.setSupportZoom(true)
        //是否使用webview内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成，默认false
        settings.builtInZoomControls = true
        // 页面进行缩放时，不显示原生的缩放控制按钮
        settings.displayZoomControls = false
        // 设置自动加载图片
        settings.loadsImagesAutomatically = true
        // 设置缓存模式
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // 支持多窗口
        settings.setSupportMultipleWindows(true)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return handleBackKey(event)
    }

    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        return handleBackKey(event)
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    @SuppressLint("JavascriptInterface")
    fun <T> addJavascriptInterface(obj: Any, interfaceName: String) {
        webView?.addJavascriptInterface(obj, interfaceName)
    }

    fun goBack() {
        webView?.goBack()
    }

    fun canGoBack(): Boolean {
        return webView?.canGoBack() == true
    }
}
