// Stand-in for CameraX's androidx.camera.core.Preview (a device, not rebuilt): only the type of a preview's surface provider.
package androidx.camera.core;

public final class Preview {
    private Preview() {
    }

    /** Where a camera preview would draw its frames. */
    public interface SurfaceProvider {
    }
}
