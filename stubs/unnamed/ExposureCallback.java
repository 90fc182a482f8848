// Stand-in for ByteDance AppLog's ExposureCallback (not served).
package unnamed;

public interface ExposureCallback {
}
