package unnamed

import android.app.Application
import android.os.Looper
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatUploadTest {

    @Test
    fun aBatchGoesOutInOneRequestThatFailsOnTheHiddenHostAndComesBackForTheNextFlush() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val stats = listOf(
            StatHelper.createStat("open", JSONObject().put("page", "home")),
            StatHelper.createStat("show", JSONObject().put("count", 2))
        )
        val finished = mutableListOf<Request<*>>()
        // Registered before the upload so the finish cannot be missed; it fires once per request,
        // so one finish means both stats went together.
        VolleyHelper.getRequestQueue(app).addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any> { finished += it })
        val returned = mutableListOf<JSONObject>()
        // The stat cache's own config: the upload goes to the SDK's hidden host.
        val config = StatConfig(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(),
            StringDecoder.decode(""), StringDecoder.decode("")))
        // On failure the listener gets the batch back as a JSON body.
        config.setFailureListener { returned += it }

        StatUploader(config).upload(stats)
        val deadline = System.currentTimeMillis() + 30_000
        while (finished.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(1, finished.size)
        assertEquals(1, returned.size)
        // What StatHandler does with a returned batch before it stores it again.
        val back = StatHelper.parseStats(RequestParamsBuilder.unwrapData(returned[0]))
        assertEquals(stats.map { listOf(it.sessionId, it.eventName, it.content) },
            back.map { listOf(it.sessionId, it.eventName, it.content) })
    }
}
