package com.brimelor.base.tc

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.google.gson.Gson
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.expand.postToMain
import java.io.DataInputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import unnamed.ActionSender
import unnamed.ApiCallbacks
import unnamed.DetectFaceCallback
import unnamed.ResponseConverter
import unnamed.StringDecoder

class TCNetServer(
    private var keyBean: TCKeyBean
) {

    private fun buildSignInfo(hostName: String, paramsJson: String): SignRequestInfo {
        return SignRequestInfo().apply {
            queryList = arrayListOf()
            signedHeadersList.add(HeaderKeys.CONTENT_TYPE to CONTENT_TYPE_VALUE)
            signedHeadersList.add(HeaderKeys.HOST to hostName)
            requestBodyStr = paramsJson
        }
    }

    private fun buildHeaders(paramsJson: String): Headers {
        val timestamp = System.currentTimeMillis()
        return Headers.Builder().apply {
            add(
                HeaderKeys.AUTHORIZATION,
                TCSignHelper.buildAuthorizationHeader(
                    timestamp,
                    keyBean.tmpSecretId,
                    keyBean.tmpSecretKey,
                    buildSignInfo(HOST, paramsJson),
                    StringDecoder.decode("")
                )
            )
            add(HeaderKeys.CONTENT_TYPE, CONTENT_TYPE_VALUE)
            add(HeaderKeys.ACTION, Actions.DETECT_FACE)
            add(HeaderKeys.HOST, HOST)
            add(HeaderKeys.VERSION, ApiParams.V2)
            add(HeaderKeys.TIMESTAMP, (timestamp / 1000).toString())
            add(HeaderKeys.REGION, ApiParams.REGION)
            add(HeaderKeys.TOKEN, keyBean.token)
        }.build()
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    suspend fun detectFaceAttributes(imageBase64: String): TCDetectFaceAttributesResponse? =
        withContext(Dispatchers.IO) {
            var response: TCDetectFaceAttributesResponse? = null
            try {
                val requestBodyJson = Gson().toJson(TCDetectFaceAttributesRequest(imageBase64))
                val contentTypeJson = CONTENT_TYPE_VALUE
                response = Post<TCDetectFaceAttributesResponse>(DETECT_URL) {
                    val timestamp = System.currentTimeMillis()
                    addHeader(
                        HeaderKeys.AUTHORIZATION,
                        TCSignHelper.buildAuthorizationHeader(
                            timestamp,
                            keyBean.tmpSecretId,
                            keyBean.tmpSecretKey,
                            buildSignInfo(HOST, requestBodyJson),
                            StringDecoder.decode("")
                        )
                    )
                    addHeader(HeaderKeys.CONTENT_TYPE, contentTypeJson)
                    addHeader(HeaderKeys.ACTION, Actions.DETECT_FACE_ATTRIBUTES)
                    addHeader(HeaderKeys.HOST, HOST)
                    addHeader(HeaderKeys.VERSION, ApiParams.V2)
                    addHeader(HeaderKeys.TIMESTAMP, (timestamp / 1000).toString())
                    addHeader(HeaderKeys.REGION, ApiParams.REGION)
                    addHeader(HeaderKeys.TOKEN, keyBean.token)
                    converter = ResponseConverter()
                    mediaType = contentTypeJson.toMediaType()
                    body = requestBodyJson.toRequestBody(contentTypeJson.toMediaType())
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            response
        }

    fun detectFace(faceId: String, threshold: Int = 5, detectFaceCallback: DetectFaceCallback) {
        val request = TCDetectFaceRequest(faceId, threshold)
        val paramsJson = Gson().toJson(request)
        val mediaType = CONTENT_TYPE_VALUE.toMediaType()
        val requestBody = paramsJson.toRequestBody(mediaType)
        val httpRequest =
            Request.Builder().url(DETECT_URL).apply {
                headers(buildHeaders(paramsJson))
                post(requestBody)
            }.build()
        client.newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Tag.log(StringDecoder.decode("") + e.message)
                postToMain { detectFaceCallback.onFailed() }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    Tag.log(StringDecoder.decode("") + response)
                    postToMain { detectFaceCallback.onFailed() }
                    return
                }
                val responseStream = response.body!!.byteStream()
                val dataInputStream = DataInputStream(responseStream)
                val buffer = ByteArray(4096)
                var bytesRead: Int
                val stringBuilder = StringBuilder()
                while (dataInputStream.read(buffer).also { bytesRead = it } != -1) {
                    val str = String(buffer, 0, bytesRead, Charsets.UTF_8)
                    stringBuilder.append(str)
                }
                Tag.log(StringDecoder.decode("") + stringBuilder)
                val convertedStr = stringBuilder.toString()
                val jsonObj = try {
                    JSONObject(convertedStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                    postToMain { detectFaceCallback.onFailed() }
                    return
                }
                val data = jsonObj.optJSONObject(StringDecoder.decode(""))
                val detectResponse =
                    GsonUtils.fromJson(data?.toString(), DetectResponse::class.java)
                if (detectResponse == null) {
                    Tag.log(StringDecoder.decode(""))
                    postToMain { detectFaceCallback.onFailed() }
                } else if ((detectResponse.faceInfos?.size ?: 0) == 0) {
                    Tag.log(StringDecoder.decode(""))
                    postToMain { detectFaceCallback.onFailed() }
                } else {
                    val arr = arrayListOf<FaceInfo>()
                    detectResponse.faceInfos?.forEach {
                        if (it.height > 34 && it.width > 34) {
                            arr.add(it)
                        }
                    }
                    detectResponse.faceInfos = arr
                    postToMain {
                        detectFaceCallback.onSuccess(detectResponse)
                    }
                }
            }
        })
    }

    companion object {
        @JvmField
        val DETECT_URL = StringDecoder.decode("")

        @JvmField
        val HOST = StringDecoder.decode("")

        @JvmField
        val CONTENT_TYPE_VALUE = StringDecoder.decode("")

        /** The form the face check calls. */
        fun requestKeyBean(callback: (TCKeyBean?) -> Unit) = loadWithCallback(callback)

        fun loadWithCallback(callback: (TCKeyBean?) -> Unit) {
            ActionSender().sendPlainAction(object : ApiCallbacks.JsonCallback {
                override fun onSuccess(data: JSONObject?) {
                    val bean = if (data == null) null
                    else GsonUtils.fromJson(data.optString(StringDecoder.decode("")), TCKeyBean::class.java)
                    callback(bean)
                }

                override fun onFailure(error: JSONObject?) {
                    callback(null)
                }
            })
        }

        suspend fun awaitKeyBean(): TCKeyBean? = suspendCoroutine { continuation ->
            ActionSender().sendPlainAction(object : ApiCallbacks.JsonCallback {
                override fun onSuccess(data: JSONObject?) {
                    val bean = if (data == null) null
                    else GsonUtils.fromJson(data.optString(StringDecoder.decode("")), TCKeyBean::class.java)
                    continuation.resume(bean)
                }

                override fun onFailure(error: JSONObject?) {
                    continuation.resume(null)
                }
            })
        }
    }

    object HeaderKeys {
        @JvmField
        val ACTION = StringDecoder.decode("")

        @JvmField
        val REGION = StringDecoder.decode("")

        @JvmField
        val TIMESTAMP = StringDecoder.decode("")

        @JvmField
        val VERSION = StringDecoder.decode("")

        @JvmField
        val AUTHORIZATION = StringDecoder.decode("")

        @JvmField
        val HOST = StringDecoder.decode("")

        @JvmField
        val TOKEN = StringDecoder.decode("")

        @JvmField
        val CONTENT_TYPE = StringDecoder.decode("")
    }

    object ApiParams {
        @JvmField
        val V1 = StringDecoder.decode("")

        @JvmField
        val V2 = StringDecoder.decode("")

        @JvmField
        val V3 = StringDecoder.decode("")

        @JvmField
        val V4 = StringDecoder.decode("")

        @JvmField
        val V5 = StringDecoder.decode("")

        @JvmField
        val V6 = StringDecoder.decode("")

        @JvmField
        val REGION = StringDecoder.decode("")
    }

    object Actions {
        @JvmField
        val DETECT_FACE = StringDecoder.decode("")

        @JvmField
        val DETECT_FACE_ATTRIBUTES = StringDecoder.decode("")

        @JvmField
        val ACTION_3 = StringDecoder.decode("")

        @JvmField
        val ACTION_4 = StringDecoder.decode("")

        @JvmField
        val ACTION_5 = StringDecoder.decode("")

        @JvmField
        val ACTION_6 = StringDecoder.decode("")

        @JvmField
        val ACTION_7 = StringDecoder.decode("")

        @JvmField
        val ACTION_8 = StringDecoder.decode("")

        @JvmField
        val ACTION_9 = StringDecoder.decode("")

        @JvmField
        val ACTION_10 = StringDecoder.decode("")

        @JvmField
        val ACTION_11 = StringDecoder.decode("")
    }

    object ExtraParams {
        @JvmField
        val PARAM = StringDecoder.decode("")
    }

    object ExtraCodes {
        @JvmField
        val CODE = StringDecoder.decode("")
    }

}
