// Stand-in for ByteDance AppLog's AbConfig (not served).
package unnamed;

public class AbConfig {
}
