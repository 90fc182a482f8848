package unnamed

import android.app.Application
import android.os.Looper
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.blankj.utilcode.util.Utils
import com.google.protobuf.Message
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean
import com.yao.guang.base.net.YGServerError
import com.yao.guang.base.net.proto.bean.NetProtobuf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtobufRequestTest {

    private var answer: Any? = null
    private var error: VolleyError? = null

    @Before
    fun init() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    // A bidding request the way its callers build one, on the SDK's hidden host.
    private fun request(raw: Boolean = false): ProtobufRequest<GDTS2SBiddingBean.Resp> {
        // The default instance fixes the type that the answer's bytes are parsed into.
        val builder = ProtobufRequest.newBuilder(RuntimeEnvironment.getApplication(), GDTS2SBiddingBean.Resp.getDefaultInstance())
        // Raw: the body is the answer message itself, with no NetProtobuf.Response around it.
        if (raw) builder.setRaw()
        builder.setRequestMessage(GDTS2SBiddingBean.Req.newBuilder().setSessionId("s-1").build())
        builder.setUrl(RequestParamsBuilder.signParams(RequestParamsBuilder.getApiHostA(), StringDecoder.decode(""), StringDecoder.decode("")))
        builder.setResponseListener(AdRequestListener.ResponseListener<Any?> { answer = it })
        builder.setErrorListener(AdRequestListener.ErrorListener { error = it })
        @Suppress("UNCHECKED_CAST")
        return builder.build() as ProtobufRequest<GDTS2SBiddingBean.Resp>
    }

    // The server's envelope around an answer, handed to the request as Volley's network thread would.
    @Suppress("UNCHECKED_CAST")
    private fun receive(body: Message, raw: Boolean = false) {
        // Only the Volley request is made here; nothing is queued or sent.
        val volleyRequest = request(raw).createRequest("token", null) as ProtoApi.ProtoRequest<Message>
        // Volley's one-argument NetworkResponse is a 200 with no headers.
        val parsed = volleyRequest.parseNetworkResponse(NetworkResponse(body.toByteArray()))
        // Delivery runs on the test thread, so the listeners have fired by the time receive
        // returns.
        volleyRequest.deliverResponse(parsed.result)
    }

    @Test
    fun anAnswerInTheEnvelopeParsesIntoTheRequestsMessage() {
        val resp = GDTS2SBiddingBean.Resp.newBuilder().setToken("t-1")
            .addSeatbid(GDTS2SBiddingBean.SeatBid.newBuilder().addBid(GDTS2SBiddingBean.Bid.newBuilder().setPrice(150.0).setNurl("n")))
            .build()

        receive(NetProtobuf.Response.newBuilder().setCode(0).setData(resp.toByteString()).build())

        assertEquals(resp, answer)
        assertNull(error)
    }

    @Test
    fun aRawRequestsAnswerIsItsMessageWithoutTheEnvelope() {
        val resp = GDTS2SBiddingBean.Resp.newBuilder().setNbr("no-bid").build()

        receive(resp, raw = true)

        assertEquals(resp, answer)
    }

    @Test
    fun aServerErrorCodeReachesTheCallersErrorListenerAsAYGServerError() {
        // A nonzero code: the envelope's code and msg become the YGServerError, and no answer is
        // delivered.
        receive(NetProtobuf.Response.newBuilder().setCode(40004).setMsg("denied").build())

        val serverError = error as YGServerError
        assertEquals(40004, serverError.errorCode)
        assertEquals("denied", serverError.message)
        assertNull(answer)
    }

    @Test
    fun aRequestToTheHiddenHostFailsIntoTheErrorListener() {
        request().execute()

        // Volley's network thread is real and replies are posted to the main looper, so that
        // looper is run every 20 ms for up to 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(error?.cause is IllegalArgumentException)
        assertNull(answer)
    }
}
