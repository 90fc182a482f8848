package unnamed;

/**
 * The config file of the Player UI module.
 */
public final class PlayerUiConfig {

  public static final String buildType = "release";
  public static final boolean isDebug = false;
  public static final String packageName = "com.google.android.exoplayer2.ui";
}
