// Stand-in for ByteDance AppLog's AppMetaInfo (not served).
package unnamed;

public class AppMetaInfo {
}
