package unnamed;

/** The permissions the user was sent to the system settings to grant; checked again on return. */
public class PermissionStore {
    /**
     * Starts empty, not null, so it can be read before anything is stored.
     */
    public static String[] pendingPermissions = new String[]{};
}
