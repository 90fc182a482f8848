package unnamed;

/**
 * 坐标系类型.
 */
public class CoordType {

    public static final String BDCS_TYPE = "BDCS";

    /* 百度bd09坐标，中国加密坐标系 */
    public static final String BD09_TYPE = "BD09";
    /* wgs84坐标，国际标准 */
    public static final String WGS84_TYPE = "WGS84";
    /* gcj02坐标，中国国内加密坐标系 */
    public static final String GCJ02_TYPE = "GCJ02";

}
