package com.yao.guang.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Asks the device's OAID service (the MSA alliance's) for the device's advertising id. No such service is
 * on this build, so each request answers that the device is not supported.
 */
public class MiitHelper {
    /** The answer when the device offers no OAID service. */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    public interface AdRequestErrorListener {
        void onSuccess(@NonNull String deviceId);

        void onError(int errorCode);
    }

    private final AdRequestErrorListener listener;

    public MiitHelper(AdRequestErrorListener listener) {
        this.listener = listener;
    }

    /**
     * Calls back at once, on the caller's thread, with DEVICE_NOT_SUPPORTED; onSuccess never runs
     * and the context is not read.
     */
    public void requestId(Context context) {
        listener.onError(DEVICE_NOT_SUPPORTED);
    }
}
