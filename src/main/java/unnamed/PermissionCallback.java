package unnamed;

public interface PermissionCallback {

    void onGranted();

    void onDenied();
}
