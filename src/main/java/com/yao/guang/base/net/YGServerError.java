package com.yao.guang.base.net;

import com.android.volley.VolleyError;

/**
 * An answer of the SDK's server that carries an error code other than success, with the server's message.
 */
public class YGServerError extends VolleyError {
    private int errorCode;
    /**
     * Hides the parent's message: getMessage returns this field, so the no-argument form reports
     * null until setMessage runs.
     */
    private String message;

    public YGServerError() {
    }

    public YGServerError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
