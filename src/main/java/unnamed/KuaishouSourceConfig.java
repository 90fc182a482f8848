package unnamed;

public final class KuaishouSourceConfig {

  public static final String buildType = "release";
  public static final String versionName = "3.9.2.0";
  public static final int versionCode = 30920;
  public static final boolean isDebug = false;
  public static final String packageName = "com.example.adsource.kuaishousource";
}
