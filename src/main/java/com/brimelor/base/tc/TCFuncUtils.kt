package com.brimelor.base.tc

import android.util.Base64
import com.brimelor.wallpaper.base.expand.executeOnCachedPool
import com.brimelor.wallpaper.base.expand.postToMain
import java.io.File
import java.io.FileInputStream
import unnamed.Media2Base64Callback

object TCFuncUtils {

    /**
     * 读取文件内容并编码为 Base64，结果通过回调返回
     */
    /** The form the face-check helpers call. */
    fun encodeMediaToBase64(path: String, callback: Media2Base64Callback) = media2Base64(path, callback)

    fun media2Base64(path: String, media2Base64Call: Media2Base64Callback) {
        executeOnCachedPool {
            try {
                val fs = FileInputStream(File(path))
                val bytes = ByteArray(fs.available())
                val read = fs.read(bytes)
                fs.close()
                val encodeToString = Base64.encodeToString(bytes, 0, read, Base64.DEFAULT)

                postToMain {
                    media2Base64Call.onSuccess(encodeToString)
                }
            } catch (e: Exception) {
                postToMain {
                    media2Base64Call.onFailed()
                }
            }
        }
    }
}
