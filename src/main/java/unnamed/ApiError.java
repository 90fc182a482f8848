package unnamed;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;

/**
 * A failed SDK service call: its code and message.
 */
public class ApiError implements ErrorInfo {
    private final int code;
    private final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The request's failure: the server's error code, else the HTTP status where there was an answer, else -1. */
    public static ApiError fromError(VolleyError error) {
        // A server error code takes precedence over the HTTP status.
        if (error instanceof YGServerError) {
            return new ApiError(((YGServerError) error).getErrorCode(), error.getMessage());
        }
        // -1 when no answer arrived at all, as on a timeout or a lost connection.
        int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new ApiError(code, error.getMessage());
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The same text as getMessage under the other name.
     */
    public String getErrorMsg() {
        return message;
    }
}
