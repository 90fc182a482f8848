package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.LinkType
import com.brimelor.wallpaper.base.bean.MediaLinkInfo
import com.brimelor.wallpaper.base.constants.Tag
import org.json.JSONObject

object ExternalLinkOpener {

    // Cached after the first successful fetch so later opens skip the request.
    var pendingInfo: MediaLinkInfo? = null

    private fun openKuaiShouUser(context: Context, userId: String) {
        try {
            if (!AppUtils.isAppInstalled(StringDecoder.decode(""))) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return
            }
            val url = StringDecoder.decode("") + userId
            startIntent(context, url)
        } catch (e: Exception) {
        }
    }

    private fun openDouYinUser(context: Context, userId: String) {
        try {
            if (!AppUtils.isAppInstalled(StringDecoder.decode(""))) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return
            }
            val url = StringDecoder.decode("") + userId
            startIntent(context, url)
        } catch (e: Exception) {
        }
    }

    private fun openQqGroup(context: Context, key: String) {
        try {
            if (!AppUtils.isAppInstalled(StringDecoder.decode(""))) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return
            }
            val url = StringDecoder.decode("") + key
            startIntent(context, url)
        } catch (e: Exception) {
        }
    }

    private fun startIntent(context: Context, url: String) {
        try {
            val i = Intent()
            i.data = Uri.parse(url)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        } catch (e: Exception) {
            Tag.secondaryTag(StringDecoder.decode(""))
        }
    }

    private fun openByType(context: Context, linkInfo: LinkType, data: MediaLinkInfo) {
        when (linkInfo) {
            LinkType.QQ_GROUP -> data.qqGroupKey?.let { openQqGroup(context, it) }
            LinkType.DOU_YIN -> data.douYinUserId?.let { openDouYinUser(context, it) }
            LinkType.KUAI_SHOU -> data.kuaiShouUserId?.let { openKuaiShouUser(context, it) }
            LinkType.QQ_CUSTOMER_SERVICES -> data.customerKey?.let { openQqGroup(context, it) }
            else -> {}
        }
    }

    fun open(activity: Activity, linkInfo: LinkType) {
        val sInfo = pendingInfo
        if (sInfo != null) {
            openByType(activity, linkInfo, sInfo)
            return
        }

        ActionSender().sendPlainC(object : ApiCallbacks.JsonCallback {

            override fun onSuccess(data: JSONObject?) {
                val info = data?.let { GsonUtils.fromJson(it.optString(StringDecoder.decode("")), MediaLinkInfo::class.java) }
                if (info != null) {
                    pendingInfo = info
                    openByType(activity, linkInfo, info)
                }
            }

            override fun onFailure(data: JSONObject?) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        })
    }
}
