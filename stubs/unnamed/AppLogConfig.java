// Stand-in for ByteDance AppLog's AppLogConfig (not served).
package unnamed;

public class AppLogConfig {
}
