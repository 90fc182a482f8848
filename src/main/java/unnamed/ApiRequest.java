package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.yao.guang.base.net.YGServerError;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON request to the SDK's server: posts its body with the signed token as a header, and answers with
 * the data of the server's envelope when its code is the success code, else with a {@link YGServerError}.
 */
public class ApiRequest extends Request<JSONObject> {
    private final JSONObject body;
    private final String token;
    private final AdRequestListener.ResponseListener<JSONObject> listener;
    private final int successCode;

    public ApiRequest(int method, String url, JSONObject body, String token,
                      AdRequestListener.ResponseListener<JSONObject> listener,
                      AdRequestListener.ErrorListener errorListener, int successCode) {
        super(method, url, errorListener);
        this.body = body;
        this.token = token;
        this.listener = listener;
        this.successCode = successCode;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body sends no body; otherwise the JSON text in UTF-8, matching the declared
        // charset.
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Without a token Volley's default headers go out; with one, only the token header is
        // sent.
        if (TextUtils.isEmpty(token)) {
            return super.getHeaders();
        }
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode("cEBNW1lLWUhSQVhaVw=="), token);
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            JSONObject answer = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
            int code = answer.optInt(StringDecoder.decode(""));
            // Any code other than the one passed in fails, even on HTTP 200; a missing code reads
            // as 0.
            if (code != successCode) {
                return Response.error(new YGServerError(code, answer.optString(StringDecoder.decode(""))));
            }
            return Response.success(RequestParamsBuilder.unwrapData(answer), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // With a null listener the answer is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
