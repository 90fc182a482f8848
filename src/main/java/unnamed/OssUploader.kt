package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.DateUtil
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.oss.OssParameters
import com.brimelor.base.oss.StsConfigBean
import com.brimelor.wallpaper.base.DeviceInformation
import com.brimelor.wallpaper.base.constants.Tag
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object OssUploader {

    private var oss: OSS? = null
    private var expireTime = 0L
    private var stsConfig: StsConfigBean? = null
    private var bucket: String = StringDecoder.decode("")


    fun isValidFor(mp: OssUploader): Boolean {
        return mp.isCredentialValid()
    }

    // True when no expiry time is set yet or it has already passed.
    private fun isCredentialValid(): Boolean {
        return expireTime == 0L || DateUtil.getFixedSkewedTimeMillis() > expireTime
    }

    private fun ensureCredentials(context: Context, callback: CredentialCallback) {

        if (oss != null && !isCredentialValid()) {
            Tag.log(StringDecoder.decode(""))
            callback.onSuccess()
            return
        }

        ActionSender().sendPlainG(object : ApiCallbacks.JsonCallback {
            override fun onSuccess(json: JSONObject?) {

                val data = json?.optString(StringDecoder.decode(""))
                val credential = data?.let { GsonUtils.fromJson(it, StsConfigBean::class.java) }
                if (credential != null) {
                    stsConfig = credential

                    Tag.log(
                        StringDecoder.decode("")
                    )
                    bucket =
                        credential.bucket ?: StringDecoder.decode("")
                    expireTime =
                        DateUtil.getFixedSkewedTimeMillis() + (10 * 60 * 1000)

                    if (oss != null && isValidFor(OssUploader)) {
                        Tag.log(StringDecoder.decode(""))
                        oss?.updateCredentialProvider(
                            OSSStsTokenCredentialProvider(
                                credential.accessKeyId!!,
                                credential.accessKeySecret!!,
                                credential.securityToken!!
                            )
                        )
                    } else {
                        Tag.log(StringDecoder.decode(""))
                        val credentialProvider = OSSStsTokenCredentialProvider(
                            credential.accessKeyId!!,
                            credential.accessKeySecret!!,
                            credential.securityToken!!
                        )

                        oss = OSSClient(
                            context.applicationContext,
                            credential.endpoint!!,
                            credentialProvider
                        )
                    }
                    callback.onSuccess()
                }
            }

            override fun onFailure(json: JSONObject?) {
                ToastUtils.showShort(StringDecoder.decode(""))
                callback.onFailed()
            }
        })

    }

    fun upload(context: Context, parameters: OssParameters, op: OssUploadCallback) {
        ensureCredentials(context, object : CredentialCallback {
            override fun onSuccess() {
                val put =
                    PutObjectRequest(
                        bucket,
                        parameters.ossFilePath,
                        parameters.path
                    )


                val task = oss!!.asyncPutObject(
                    put,
                    object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(
                            request: PutObjectRequest?,
                            result: PutObjectResult
                        ) {
                            val url =
                                StringDecoder.decode("") + bucket + "." + stsConfig!!.endpoint + "/" + parameters.ossFilePath

                            Tag.log(StringDecoder.decode("") + url)

                            op.onSuccess(url)
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            Tag.log(StringDecoder.decode(""))
                            op.onFailed()
                        }

                    })

            }

            override fun onFailed() {
                op.onFailed()
            }
        })
    }

    suspend fun uploadAndAwait(
        context: Context,
        parameters: OssParameters
    ): String {
        return suspendCoroutine { cont ->
            upload(
                context, parameters,
                object : OssUploadCallback {
                    override fun onSuccess(url: String) {
                        cont.resume(url)
                    }

                    override fun onFailed() {
                        cont.resume("")
                    }
                }
            )
        }
    }

    object OssSettings {
        var name = StringDecoder.decode("")


        var rootPath = StringDecoder.decode("") + DeviceInformation.deviceId() + "/"
    }

    @JvmField
    val baseText: String = StringDecoder.decode("")
}
