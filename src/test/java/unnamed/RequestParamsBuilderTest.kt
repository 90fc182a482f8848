package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestParamsBuilderTest {

    /**
     * Each call registers a new config; the lookup sees the latest one, as the second half of the
     * next test shows.
     */
    private fun useConfig(oaid: String?) = ServiceLocator.register(AdConfig3::class.java, object : AdConfig3() {
        override fun getOaid() = oaid
        override fun getCustomId() = "custom-1"
        override fun getTraceId() = "trace-1"
    })

    @Test
    fun deviceIdentifierIsTheOaidElseTheDeviceId() {
        val context = RuntimeEnvironment.getApplication()
        useConfig("oaid-1")
        assertEquals("oaid-1", RequestParamsBuilder.getDeviceIdentifier(context))
        useConfig(null)
        assertEquals("custom-1", RequestParamsBuilder.getDeviceIdentifier(context))
    }

    @Test
    fun requestBodyCarriesTheParamsWithTheDeviceInfo() {
        val context = RuntimeEnvironment.getApplication()
        useConfig("oaid-1")
        val params = JSONObject()

        val body = RequestParamsBuilder.buildRequestBody(params, context)

        // The body wraps the very params object, so the device info is written into the caller's
        // JSON.
        assertSame(params, RequestParamsBuilder.unwrapData(body))
        // The device info's keys are hidden strings that all read "", so its last value stands.
        assertEquals("trace-1", params.getJSONObject("").getString(""))
    }
}
