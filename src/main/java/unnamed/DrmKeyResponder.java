package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

public final class DrmKeyResponder {
    public static void provideKeyResponse(ExoMediaDrm drmSessionManagerSelf, byte[] keysSetId, final KeyCallback keyCallback) {}
}
