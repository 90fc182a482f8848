package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object EventTracker6{
    fun trackEventWithExtras(primary: String, secondary: String, name: String = "", value: String = "") {
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), secondary)
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            if (name.isNotEmpty()) put(StringDecoder.getString(""), name)
            if (value.isNotEmpty()) put(StringDecoder.getString(""), value)
        }.run(::track2)
    }

    fun trackEventWithProps(primary: String, secondary: String, name: String = "", value: String = "") {
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), secondary)
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            if (name.isNotEmpty()) put(StringDecoder.getString(""), name)
            if (value.isNotEmpty()) put(StringDecoder.getString(""), value)
        }.run(::track2)
    }


    private fun track2(attrs: JSONObject) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.getString(""), attrs)
    }

    fun trackEventName(primary: String) {
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), "")
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), AppSessionManager.gender.code)
        }.run(::track2)

    }

    fun trackEventWithDetail(primary:String,secondary:String,name:String){
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), secondary)
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), AppSessionManager.gender.code)
            put(StringDecoder.getString(""), name)
        }.run(::track2)
    }

    fun trackEventWithValue(primary: String, name: String) {
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), AppSessionManager.gender.code)
            put(StringDecoder.getString(""), name)
        }.run(::track2)
    }
    fun trackEventWithAction(primary:String,name: String){
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), AppSessionManager.gender.code)
            put(StringDecoder.getString(""), name)
        }.run(::track2)
    }
    fun trackEventWithOptionalValue(primary: String, value: String) {
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), AppSessionManager.gender.code)
            if (value.isNotEmpty()) {
                put(StringDecoder.getString(""), value)
            }
        }.run(::track2)
    }


    @Throws(JSONException::class)
    fun trackEventWithOptionalDetail(primary: String, name: String) {
        JSONObject().apply {
            put(StringDecoder.getString(""), primary)
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), StringDecoder.getString(""))
            put(StringDecoder.getString(""), AppSessionManager.gender.code)
            if (name.isNotEmpty()) {
                put(StringDecoder.getString(""), name)
            }
        }.run(::track2)
    }


}
