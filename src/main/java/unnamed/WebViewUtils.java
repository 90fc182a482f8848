/*
 * Static helpers that configure Android WebViews, keep a shared weak-reference registry of
 * configured views, and build, run and route JavaScript calls and URLs. setupWebView applies
 * settings and then calls registerWebView, so every view set up through it joins the list that
 * setAllBlockNetworkImage later walks to toggle network image blocking. Both registry methods lock
 * on the class object and prune entries whose view has been collected, so the registry never keeps
 * a view alive. The remaining methods stand alone: they format call strings, evaluate scripts,
 * post JSON bodies, hand URLs to other apps, or tear a view down.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView 工具类
 *
 */
@SuppressWarnings("deprecation")
public class WebViewUtils {
  
    /**
     *  管理 WebView 列表 (因为可能存在界面内多个 WebView 操作 setAllBlockNetworkImage 的场景)
     */
    private static ArrayList<WeakReference<WebView>> webViews;


    /**
     * 初始化 WebView
     *
     * @param context   上下文
     * @param webView   WebView 对象
     * @param isTracing 用来确定是否打开 webView 调试
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, WebView webView, boolean isTracing) {
        // With a null view or context nothing is configured and the view is not registered.
        if (null == webView || null == context) {
            return;
        }


        //用于获取数据库目录
        Context appContext = context.getApplicationContext();


        //激活webView调试,方便查看html
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This flag is static and process-wide, so it applies to every WebView in the app and
            // the last call wins.
            WebView.setWebContentsDebuggingEnabled(isTracing);
        }




        //在WebView上的做一些事件处理时用
        webView.setWebChromeClient(new WebChromeClient());


        // Returning here also skips registerWebView, so a view without settings never joins the
        // registry.
        WebSettings webSetting = webView.getSettings();
        //如果为空不往下走 防止崩溃
        if (null == webSetting) {
            return;
        }

        //启用 JavaScript
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用或禁用 DOM 存储 API
        webSetting.setDomStorageEnabled(true);
        //支持 viewport
        webSetting.setUseWideViewPort(true);
        //是否使用预览模式加载界面。
        webSetting.setLoadWithOverviewMode(true);
        //设置是否支持使用屏幕控件或手势进行缩放
        webSetting.setSupportZoom(true);
        //启用内置缩放
        webSetting.setBuiltInZoomControls(true);


        //隐藏原生的缩放控件
        webSetting.setDisplayZoomControls(false);
        //开启文件的权限
        webSetting.setAllowFileAccess(true);
        //支持自动加载图片
        webSetting.setLoadsImagesAutomatically(true);
        //使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);


        // With multiple windows off, requests to open a new window load in this same view.
        webSetting.setSupportMultipleWindows(false);


        //支持数据库 默认是关闭
        webSetting.setDatabaseEnabled(true);
        // Uses the application context so the database directory is app-private and does not
        // depend on an activity; getDir creates the directory when it is missing.
        String dir = appContext.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath();
        webSetting.setDatabasePath(dir);


        //支持地理定位
        webSetting.setGeolocationEnabled(true);
        //设置网页显示的字体大小。默认值为 100
        webSetting.setTextZoom(100);


        webSetting.setAllowUniversalAccessFromFileURLs(false);


        // Registration happens after the settings above, so setAllBlockNetworkImage only meets
        // views that are already configured.
        registerWebView(webView);




        //webview从5.0开始默认不允许混合模式,https中不能加载http资源,这里用兼容模式:http的图片和媒体可加载,脚本不可
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //MIXED_CONTENT_ALWAYS_ALLOW:允许https和http混合模式
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            //MIXED_CONTENT_NEVER_ALLOW:不允许https加载http的资源
            //MIXED_CONTENT_COMPATIBILITY_MODE:当涉及到混合式内容时，WebView会尝试兼容最新Web浏览器的风格。
        }


        // Has an effect only below API 17; see removeLegacyJsInterfaces.
        removeLegacyJsInterfaces(webView);
    }


    /**
     * 通过 EventBus 发送消息
     *
     * @param type 消息类型
     * @param url  链接 URL
     */
    public static void postEvent(int type, String url) {
        // A null URL drops the event silently, while an empty URL is still posted.
        if (url == null) {
            return;
        }


        WebEvent msg = new WebEvent(type, url);
        // Delivered to subscribers of WebEvent on the default EventBus.
        EventBus.getDefault().post(msg);
    }


    /**
     * 注册 webView，已注册的不重复添加，同时清理已回收的引用
     */
    public static void registerWebView(WebView webView) {
        if (null == webView) {
            return;
        }


        // Shares its lock with setAllBlockNetworkImage, so the list is never changed while the
        // other method iterates it.
        synchronized (WebViewUtils.class) {
            if (null == webViews) {
                //单独放一个 列表 记忆 List<WebView>
                webViews = new ArrayList<>();
            }


            //移除队列里面的引用数为0的webView
            List<WeakReference<WebView>> needRemoveItemList = new ArrayList<>();
            // Stale entries are collected and removed after the loop, because removing inside a
            // for-each would throw ConcurrentModificationException.
            for (WeakReference<WebView> webViewIt : webViews) {
                if (null == webViewIt) {
                    needRemoveItemList.add(webViewIt);
                } else {
                    //获取真实需要存储的 webView 对象
                    WebView webViewItem = webViewIt.get();
                    // A null referent means the WebView was garbage-collected.
                    if (null == webViewItem) {
                        //如果真实的存储对象被 系统移除了 ，需要删除这个无效的 webViewIt
                        needRemoveItemList.add(webViewIt);
                    } else if (webViewItem == webView) {
                        //针对特殊情况,上层逻辑重复调用这个方法give up
                        return;
                    }


                }
            }
            // WeakReference uses identity equality, so removeAll drops exactly the collected
            // entries, and the null ones too.
            webViews.removeAll(needRemoveItemList);


            //添加这个webView 进去，不做重复检测,上面的回收检测时已经覆盖到重复的检测了
            webViews.add(new WeakReference<>(webView));
        }
    }


    /**
     * Whitespace-only scripts are skipped; any exception from the bridge is printed and swallowed,
     * so callers get no error signal.
     */
    public static void evaluateJs(DWebView webView, String js) {
        try {
            if (webView != null && js != null && !TextUtils.isEmpty(js.trim())
            ) {
                webView.evaluateJavascript(js);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


    //销毁webView
    public static void destroyWebView(WebView webView) {


        if (null != webView) {
            // Below API 15 the view is destroyed while still attached to its parent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {


                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            // Children go first, then destroy; the view must not be used after this call.
            webView.removeAllViews();
            webView.destroy();
        }
    }




    /**
     * 判断 WebView 中的 js 方法
     *
     * @param webView  WebView 对象
     * @param methodName 方法名称
     * @param callback 结果回调
     */
    public static void callJsBoolean(WebView webView, String methodName, final ValueCallback<Boolean> callback) {
        // An empty name with a callback reports false without running any script.
        if (TextUtils.isEmpty(methodName) && null != callback) {
            callback.onReceiveValue(false);
            return;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // replaceAll treats both decoded patterns as regular expressions; the cleaned name
                // is then inserted twice into the template.
                String javascript = methodName.replaceAll(StringDecoder.decode(""), "").replaceAll(StringDecoder.decode(""), "");
                String template = StringDecoder.decode("");
                // If the template and argument count do not match, String.format throws and the
                // catch below reports true.
                String script = String.format(template, javascript, javascript);
                webView.evaluateJavascript(script, value -> {
                    if (null != callback) {
                        // The value is the JSON-encoded result string from the page, and it counts
                        // as true only when it equals the decoded string exactly.
                        callback.onReceiveValue(TextUtils.equals(StringDecoder.decode(""), value));
                    }
                });
            } catch (Exception e) {
                // A failure to run the check reports true, just as on pre-KitKat devices.
                if (null != callback) {
                    callback.onReceiveValue(true);
                }
            }
        } else {
            if (null != callback) {
                callback.onReceiveValue(true);
            }
        }
    }


    /**
     * 处理 urlscheme 调用
     */
    public static boolean handleUrlScheme(Context context, String url) {
        // Returning false leaves URLs with these two prefixes to the caller; every other path
        // returns true, meaning the URL was consumed here.
        if (url.startsWith(StringDecoder.decode(""))
                || url.startsWith(StringDecoder.decode(""))
        ) {
            // 这两种前缀开头的链接不在这里处理
            return false;
        } else if (isSpecialUrl(url)) {
            // Special URLs are consumed without starting anything.
            return true;
        } else {
            try {
                // The action comes from a decoded string; if no app can handle the intent, the
                // exception is swallowed and the method still returns true.
                Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {
                // 防止没有可处理的应用
            }
            return true;
        }
    }


    public static void removeLegacyJsInterfaces(WebView mWebView) {
        // Only below API 17, where three named JavaScript interfaces are removed from the view.
        if (null != mWebView && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.removeJavascriptInterface(StringDecoder.decode(""));
            mWebView.removeJavascriptInterface(StringDecoder.decode(""));
            mWebView.removeJavascriptInterface(StringDecoder.decode(""));
        }
    }




    /**
     * 格式化js 方法参数
     *
     * @param methodName js 方法名
     * @param arg        参数
     * @return 格式化后的 js 语句
     */
    public static String formatArg(String methodName, Object arg) {
        // Null or blank names, or a null argument, come back unchanged.
        if (null != methodName && !TextUtils.isEmpty(methodName.trim())) {
            if (null != arg) {
                // Only the first occurrence of the marker is used, and the argument goes right
                // after it, so the marker is treated as one character: for "abcdef" with the
                // marker at index 2 the result is "abc" + item + "def".
                int index = methodName.indexOf(StringDecoder.decode(""));
                if (index != -1) {
                    Object item = arg;
                    // String arguments are wrapped in decoded delimiters, while other objects are
                    // inserted through toString.
                    if (arg instanceof String) {
                        item = StringDecoder.decode("") + arg + StringDecoder.decode("");
                    }
                    methodName = methodName.substring(0, index + 1) + item + methodName.substring(index + 1,
                            methodName.length());
                }
            }
        }


        return methodName;
    }


    /**
     * 将数据包装成 JSON 后以 POST 方式加载 url
     */
    public static void postJson(WebView webView, String url, JSONObject dataObj) {
        JSONObject rspData = new JSONObject();


        try {
            // A null dataObj adds no data key, because org.json removes the mapping when the value
            // is null.
            rspData.put(StringDecoder.decode(""),0);
            rspData.put(StringDecoder.decode(""),0);
            rspData.put(StringDecoder.decode(""),dataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The body is the JSON text in the platform default charset, sent as a POST by postUrl.
        webView.postUrl(url, rspData.toString().getBytes());
    }


    /**
     * 是否是需要特殊处理的链接
     *
     * @param url 链接 URL
     * @return {@code true}，是特殊链接；{@code false}，非特殊链接
     */
    private static boolean isSpecialUrl(String url) {
        // A null URL counts as special.
        if (null == url) {
            return true;
        }


        // Any one of the four decoded prefixes makes the URL special.
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }


        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }


        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }


        return url.startsWith(StringDecoder.decode(""));
    }




    /**
     * 控制所有的 webview 网络图片
     *
     * @param isBlock 是否阻止加载网络图片
     */
    public static void setAllBlockNetworkImage(boolean isBlock) {
        // Takes the same lock as registerWebView, and also prunes collected entries as it goes.
        synchronized (WebViewUtils.class) {
            if (webViews != null) {
                //移除被回收的 webView
                List<WeakReference<WebView>> needRemoveItemList = new ArrayList<>();


                //看下那些 webView 需要删除
                for (WeakReference<WebView> webViewIt : webViews) {


                    if (null == webViewIt) {
                        needRemoveItemList.add(webViewIt);
                    } else {
                        //获取真实需要存储的 webView 对象
                        WebView webViewItem = webViewIt.get();
                        if (webViewItem == null) {
                            //如果真实的存储对象被 系统移除了 ，需要删除这个无效的 webViewIt
                            needRemoveItemList.add(webViewIt);
                            // A collected view is only queued for removal and never touched.
                            continue;
                        }
                        WebSettings tempSettings = webViewItem.getSettings();
                        if (null != tempSettings) {
                            // Only views in the registry are affected, so views never passed to
                            // setupWebView or registerWebView keep their own setting.
                            tempSettings.setBlockNetworkImage(isBlock);
                        }
                    }
                }
                webViews.removeAll(needRemoveItemList);
            }
        }
    }


    /**
     * 格式化方法名的参数
     *
     * @param methodNameMayWithpParam 加了格式化参数的方法名
     * @param args                    任意个格式化参数
     * @return 格式化后的方法名
     */
    public static String formatPlaceholders(String methodNameMayWithpParam, Object... args) {
        // Works like formatArg but places several arguments after the first marker and joins them
        // with a decoded separator.
        if (null != methodNameMayWithpParam && !TextUtils.isEmpty(methodNameMayWithpParam.trim())) {
            // An explicit null array or an empty argument list leaves the string unchanged.
            if (null != args) {
                int index = methodNameMayWithpParam.indexOf(StringDecoder.decode(""));
                if (index != -1) {
                    StringBuffer itBuffer = new StringBuffer();
                    itBuffer.append(methodNameMayWithpParam.substring(0, index + 1));
                    int argIndex = 0;
                    for (Object argItem : args) {
                        // Null arguments are skipped and not counted, so with args ("a", null, 5)
                        // the output holds the wrapped "a", one separator and 5.
                        if (null != argItem) {
                            if (argItem instanceof String) {
                                argItem = StringDecoder.decode("") + argItem + StringDecoder.decode("");
                            }
                            if (argIndex == 0) {
                                itBuffer.append(argItem);
                            } else {
                                itBuffer.append(StringDecoder.decode(""));
                                itBuffer.append(argItem);
                            }
                            argIndex++;
                        }
                    }
                    // The rest of the string after the marker is appended unchanged, so later
                    // markers are not filled.
                    itBuffer.append(methodNameMayWithpParam.substring(index + 1, methodNameMayWithpParam.length()));
                    methodNameMayWithpParam = itBuffer.toString();
                }
            }
        }


        return methodNameMayWithpParam;
    }


}
