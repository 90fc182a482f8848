package unnamed;

/**
 * Utility for flag operations.
 *
 * <p>This class provides static helper methods for checking and manipulating
 * bit flags in integer values.</p>
 */
public class FlagUtils {

  /**
   * Flag constant for enabled state.
   *
   * <p>This flag indicates that a feature or state is enabled.</p>
   */
  public static final int FLAG_ENABLED = 0x00000001;

  /**
   * Mask for all flags.
   *
   * <p>This mask can be used to represent all possible flags.</p>
   */
  public static final int ALL_FLAGS = 0x7FFFFFFF;

  /**
   * Checks if a specific flag is set in a flags value.
   *
   * <p>Example usage:
   * <pre>{@code
   * int flags = 0x00000001;
   * if (FlagUtils.hasFlag(flags, FlagUtils.FLAG_ENABLED)) {
   *   // Feature is enabled
   * }
   * }</pre>
   *
   * @param flags The flags value to check
   * @param flag The specific flag to check for
   * @return true if the flag is set, false otherwise
   */
  public static boolean hasFlag(int flags, int flag) {
    return (flags & flag) != 0;
  }

  /**
   * Checks if the FLAG_ENABLED flag is set.
   *
   * <p>This is a convenience method for checking if the enabled flag is set.</p>
   *
   * <p>Example usage:
   * <pre>{@code
   * int flags = 0x00000001;
   * if (FlagUtils.isFlagEnabled(flags)) {
   *   // Feature is enabled
   * }
   * }</pre>
   *
   * @param flags The flags value to check
   * @return true if FLAG_ENABLED is set, false otherwise
   */
  public static boolean isFlagEnabled(int flags) {
    return hasFlag(flags, FLAG_ENABLED);
  }
}
