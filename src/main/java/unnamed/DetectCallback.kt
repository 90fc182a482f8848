package unnamed

import com.brimelor.base.tc.DetectResponse

/** The face-detection request's answer: the faces found, or a failure. */
interface DetectCallback {
    fun onSuccess(detectResponse: DetectResponse)

    /**
     * Carries no reason; the caller learns only that detection failed.
     */
    fun onFailed()
}

/** The name `TCNetServer.detectFace` takes its callback under. */
typealias DetectFaceCallback = DetectCallback
