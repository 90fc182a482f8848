package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.kunminx.unpeeklivedata";
  public static final String BUILD_TYPE = "release";
}
