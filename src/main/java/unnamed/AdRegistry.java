package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK versions of the ad platforms: the one on the build and the one the SDK needs.
 */
public final class AdRegistry {
    /**
     * A platform missing from either map gives null. A null platform throws, since
     * ConcurrentHashMap rejects null keys.
     */
    private static final Map<String, AdSourceInfo> present = new ConcurrentHashMap<>();
    private static final Map<String, AdSourceInfo> required = new ConcurrentHashMap<>();

    private AdRegistry() {
    }

    public static AdSourceInfo getInfo(String platform) {
        return present.get(platform);
    }

    /**
     * getSourceInfo and find are other names of getInfo; they read only the present map, never the
     * required one.
     */
    public static AdSourceInfo getSourceInfo(String platform) {
        return getInfo(platform);
    }

    public static AdSourceInfo find(String platform) {
        return getInfo(platform);
    }

    public static AdSourceInfo getRequiredInfo(String platform) {
        return required.get(platform);
    }

    public static final class AdSourceInfo {
        private final int versionCode;
        private final String versionName;
        /** The platform SDK's version code, under the name the config request reads it by. */
        public final int sdkVersion;

        public AdSourceInfo(int versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            // sdkVersion always equals versionCode and is fixed at construction.
            this.sdkVersion = versionCode;
        }

        public String getName() {
            return versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
