package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK versions of the ad platforms: the one on the build and the one the SDK needs.
 */
public final class AdRegistry {
    private static final Map<String, AdSourceInfo> present = new ConcurrentHashMap<>();
    private static final Map<String, AdSourceInfo> required = new ConcurrentHashMap<>();

    private AdRegistry() {
    }

    public static AdSourceInfo getInfo(String platform) {
        return present.get(platform);
    }

    public static AdSourceInfo getRequiredInfo(String platform) {
        return required.get(platform);
    }

    public static final class AdSourceInfo {
        private final int versionCode;
        private final String versionName;

        public AdSourceInfo(int versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
