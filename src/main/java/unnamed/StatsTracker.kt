package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.vip.VipViewCommon
import com.dalritro.pipi.wallpaper.vip.dialog.GrantVipDialog
import com.dalritro.pipi.wallpaper.vip.dialog.VipStateDialog
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 会员权限与统计管理工具类
 */
object StatsTracker {
    
    // -------- 存储键定义 --------
    private val dateKey = StringDecoder.decode("")
    @JvmField
    val directoryName = StringDecoder.decode("")
    
    // -------- 内存状态 --------
    private var vipAllowed = true        // VIP权限标记
    private var vipDialogShown = false   // 会员弹窗显示标记（仅保存在内存中）
    
    // -------- 每日首次检查 --------
    
    /**
     * 判断存储的日期是否为今天
     */
    private fun isTodayRecorded(): Boolean {
        val recorded = SPUtils.getInstance().getString(dateKey)
        if (TextUtils.isEmpty(recorded)) return false
        if (recorded == todayDateString()) return true
        
        // 如果存储的不是今天的日期，重置标记
        vipAllowed = false
        return false
    }
    
    /**
     * 是否是每天第一次请求
     */
    val isNewDay: Boolean get() = !isTodayRecorded()
    
    /**
     * 保存今天的记录时间
     */
    fun saveTodayDate() {
        val date = todayDateString()
        SPUtils.getInstance().put(dateKey, date)
    }
    
    private fun todayDateString(): String {
        val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
        return dateFormat.format(Date())
    }
    
    // -------- VIP权限控制 --------
    
    /**
     * 获取缓存文件路径
     */
    private fun buildCachePath(context: Context): String {
        val cacheDir = context.getExternalFilesDir(StringDecoder.decode(""))
        return buildString {
            append(cacheDir?.absolutePath)
            append(File.separator)
            append(StringDecoder.decode(""))
        }
    }
    
    /**
     * 下载文件到缓存路径（先删除已有文件），结束或出错后回调
     */
    fun downloadFile(context: Context, url: String, onComplete: () -> Unit) {
        val targetPath = buildCachePath(context)
        val file = File(targetPath)
        if (file.exists()) {
            file.delete()
        }
        
        DownloadManager.getInstance().newTask(url)
            .setTargetPath(targetPath)
            .setListener(object : DownloadListenerAdapter() {
                override fun onProgress(task: DownloadTask2?, completedSize: Int, totalSize: Int) {}
                
                override fun onStart(task: DownloadTask2?, completedSize: Int, totalSize: Int) {}
                
                override fun onComplete(task: DownloadTask2?) {
                    Tag.log("${StringDecoder.decode("")}$url)", StringDecoder.decode(""))
                    onComplete.invoke()
                }
                
                override fun onCancel(task: DownloadTask2?) {}
                
                override fun onError(task: DownloadTask2?, throwable: Throwable?) {
                    Tag.log("${StringDecoder.decode("")}$url)", StringDecoder.decode(""))
                    onComplete.invoke()
                }
                
                override fun onRetry(task: DownloadTask2?, current: Int, times: Int) {}
            })
            .start()
    }
    
    /**
     * 获取本地缓存文件，不存在时返回 null
     */
    fun getCacheFile(context: Context): File? {
        val cachePath = buildCachePath(context)
        val cacheFile = File(cachePath)
        return if (cacheFile.exists()) cacheFile else null
    }
    
    /**
     * 标记VIP权限状态
     */
    fun setVipAllowed(allowed: Boolean) {
        vipAllowed = allowed
    }
    
    /**
     * 获取VIP权限状态
     */
    val isVipAllowed: Boolean get() = vipAllowed
    
    // -------- 会员弹窗显示标记 --------
    
    /**
     * 标记会员弹窗已显示
     */
    fun markVipDialogShown() {
        vipDialogShown = true
    }
    
    /**
     * 查询当前启动周期内是否看过会员弹窗
     */
    fun isVipDialogShown(): Boolean = vipDialogShown
    
    /**
     * 重置会员弹窗显示标记
     */
    fun resetVipDialogShown() {
        vipDialogShown = false
    }
    
    // -------- 弹窗显示逻辑 --------
    
    /**
     * 弹出会员提示框
     *
     * 根据用户当前VIP状态决定弹出内容：
     * - VIP用户：弹出会员状态窗口
     * - 非VIP用户：弹出会员领取窗口
     *
     * @param host 承载弹窗的 Activity
     * @param listener 弹窗参数配置
     * @param action 会员领取窗回调
     */
    fun showVipDialog(
        host: Activity,
        listener: VipViewCommon.GrantParams = VipViewCommon.GrantParams(),
        action: VipCallback = object : VipCallback {}
    ) {
        if (AppSessionManager.isVip()) {
            VipStateDialog.show(host, listener)
        } else {
            GrantVipDialog.show(host, listener, action)
        }
    }

    // -------- 调用方使用的其他名称 --------

    fun showVip(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun showVipGate(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun showGrant(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun showVipView(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun requestVip(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun requestVipGrant(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun requestGrant(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun requireVip(host: Activity, params: VipViewCommon.GrantParams, action: VipCallback) = showVipDialog(host, params, action)
    fun openVipPage(host: Activity) = showVipDialog(host)

    /** 会员弹窗的开始、显示与关闭：记下今天，标记与重置显示标记 */
    fun beginSession() = saveTodayDate()
    fun trackPageStart() = saveTodayDate()
    fun trackShow() = markVipDialogShown()
    fun trackPageShow() = markVipDialogShown()
    fun trackDismiss() = resetVipDialogShown()
    fun trackPageEnd() = resetVipDialogShown()

    /** 埋点：交给 [EventTracker3] */
    fun track(event: String, params: JSONObject) = EventTracker3.track(event, params)

    fun buildParams(vararg values: Any?, actionType: Any? = null, gender: Any? = null): JSONObject =
        EventTracker3.buildParams(*values, gender = gender).apply { if (actionType != null) put("actionType", actionType) }
}
