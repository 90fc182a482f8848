package unnamed

import android.app.Application
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppApiRequestTest {

    @Test
    fun aRequestToTheHiddenHostAnswersItsCallbacksFailure() {
        val answers = mutableListOf<String>()

        // The body's content is not checked; any JSON object will do.
        RequestSender2().send(JSONObject().put("page", 1), object : ApiCallbacks.JsonCallback {
            override fun onSuccess(result: JSONObject?) {
                answers += "success"
            }

            override fun onFail(result: JSONObject?) {
                answers += "fail"
            }
        })
        // The answer reaches the callback through the main looper, so idle must run first.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one callback fires, and it is onFail.
        assertEquals(listOf("fail"), answers)
    }
}
