package unnamed;

import androidx.fragment.app.Fragment;

/** A selector's own permission check; when one is set it alone decides whether the camera may start. */
public interface PermissionChecker2 {
    /**
     * Returns true to let the camera start.
     */
    boolean checkPermissions(Fragment fragment, String[] permissions);
}
