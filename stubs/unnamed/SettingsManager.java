// Stand-in for ByteDance AppLog's SettingsManager (not served).
package unnamed;

public class SettingsManager {
}
