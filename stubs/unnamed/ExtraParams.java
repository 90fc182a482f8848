// Stand-in for ByteDance AppLog's ExtraParams (not served).
package unnamed;

public class ExtraParams {
}
