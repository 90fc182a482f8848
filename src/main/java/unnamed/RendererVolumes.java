package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererVolumes {
    public static void setVolume(Renderer renderer, float left, float right) throws ExoPlaybackException {
    }
}
