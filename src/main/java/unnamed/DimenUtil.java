package unnamed;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Sizes in dp to pixels of this screen.
 */
public final class DimenUtil {
    private DimenUtil() {
    }

    /**
     * Rounded to whole pixels at the system's display density.
     */
    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
