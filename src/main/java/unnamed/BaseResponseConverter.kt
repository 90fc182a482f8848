package unnamed

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/** 基础解析器, 此类以[codeKey]与[successValue]判断返回是否成功 */
abstract class BaseResponseConverter(val successValue: String = "0", val codeKey: String = "code", val messageKey: String = "msg") : ResponseConverter {

    @Throws(IOException::class)
    override fun <R> convert(succeed: Type, response: Response): R? {
        try {
            return ResponseConverter.DEFAULT.convert(succeed, response)
        } catch (e: ConvertException) {
            when (val code = response.code) {
                in 200..299 -> {
                    val body = response.body ?: return null
                    val s = body.string()
                    return try {
                        val json = JSONObject(s)
                        val code1 = json.getString(codeKey)
                        if (code1 != successValue) {
                            val msg = json.optString(
                                messageKey,
                                NetConfig.app.getString(com.drake.net.R.string.no_error_message)
                            )
                            throw ResponseException(response, msg, null, code1)
                        }
                        parseData(s, succeed)
                    } catch (e: JSONException) {
                        parseData(s, succeed)
                    }
                }

                in 400..499 -> {
                    throw RequestParamsException(response, "$code")
                }

                in 500..Int.MAX_VALUE -> {
                    throw ServerResponseException(response, "$code")
                }

                else -> throw ConvertException(response, "Http status code not within range")
            }
        }
    }

    /** 从[data]中解析[type]

     * 需要重写的方法, 从data
     * 中找到[type]所在的数据并返回.
     */
    @Throws(IOException::class)
    abstract fun <R> parseData(data: String, type: Type): R?
}
