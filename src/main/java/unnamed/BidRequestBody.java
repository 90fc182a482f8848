package unnamed;

import java.util.List;

/** The body of a GDT server-to-server bid request (OpenRTB-like JSON): the impression, app, device and extras. */
public class BidRequestBody {
    /**
     * Fields are public and mutable; anything not set stays null, and numbers stay 0.
     */
    public String id;
    public List<ImpModel> imp;
    public AppModel app;
    public DeviceModel device;
    public ExtModel ext;

    public static class ImpModel {
        public String id;
        public String bidFloorCur;
        public SizeModel size;
        public String tagId;

        public static class SizeModel {
            /**
             * Height and width as whole numbers, 0 when not set.
             */
            public int h;
            public int w;
        }
    }

    public static class AppModel {
        public String id;
        public String bundle;
        public String name;
    }

    public static class DeviceModel {
        public String ua;
        public int h;
        public int w;
        public int connectionType;
        public String imei;
        public String ifa;
        public String sessionId;
        public GeoModel geo;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String deviceType;
        public String language;
        public DeviceExtModel ext;

        /**
         * Only the country is carried for the location.
         */
        public static class GeoModel {
            public String country;
        }

        public static class DeviceExtModel {
            public String oaid;
            public String androidId;
        }
    }

    public static class ExtModel {
        public String buyerId;
        /**
         * False unless set, so an unset flag reads as not installed.
         */
        public boolean wxInstalled;
        public String opensdkVer;
        public String sdkInfo;
    }
}
