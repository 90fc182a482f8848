package unnamed;

/**
 * 构建元信息类
 * 
 * 功能说明：
 * 1. 提供编译时的构建信息
 * 2. 包含版本号、编译类型等关键信息
 * 
 * 字段说明：
 * - BUILD_TYPE: 构建类型（debug/release）
 * - LIBRARY_PACKAGE_NAME: 包名标识
 * - VERSION_NAME: SDK版本名称
 * - VERSION_CODE: SDK版本号
 * - DEBUG: 是否调试模式
 */
public final class BuildInfo {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.yao.guang.support";
  public static final String VERSION_NAME = "3.9.4.4";
  public static final int VERSION_CODE = 30944;
}
