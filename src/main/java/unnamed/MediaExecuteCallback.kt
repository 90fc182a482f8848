package unnamed

import com.brimelor.base.tc.DetectResponse
import com.luck.picture.lib.MediaExecError

/**
 * The face check's result. Its callers report a failure as `onFailed()`, `onFailed(error)` or
 * `onError(error)`: each form hands on to the next.
 */
interface MediaExecuteCallback {
    fun onSuccess(detectResponse: DetectResponse)

    /**
     * The defaults chain onFailed() to onFailed(MediaExecError()) to onError. Overriding one level
     * ends the chain there.
     */
    fun onFailed() = onFailed(MediaExecError())

    fun onFailed(mediaExecError: MediaExecError) = onError(mediaExecError)

    /**
     * By default the error is ignored, so implementing only onSuccess drops every failure.
     */
    fun onError(error: MediaExecError) {}
}
