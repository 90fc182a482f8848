package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Asks for runtime permissions from a fragment; the fragment hands the system's answer back through
 * {@link #onRequestPermissionsResult}.
 */
public class PermissionManager {
    /**
     * onRequestPermissionsResult ignores results with any other request code.
     */
    public static final int REQUEST_CODE = 10000;

    private static final PermissionManager INSTANCE = new PermissionManager();

    /**
     * A new request replaces the waiting callback; the replaced one is never answered.
     */
    private PermissionCallback pending;

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public static boolean hasCameraPermission(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public static boolean hasStoragePermission(Context context) {
        // From Android 13 (TIRAMISU), reading images needs READ_MEDIA_IMAGES instead of storage
        // access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return isGranted(context, Manifest.permission.READ_MEDIA_IMAGES);
        }
        return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static boolean isGranted(Context context, String... permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(Fragment fragment, String[] permissions, PermissionCallback callback) {
        // Already granted: answer at once without showing a system dialog.
        if (isGranted(fragment.getContext(), permissions)) {
            callback.onGranted();
            return;
        }
        pending = callback;
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) return;
        PermissionCallback callback = pending;
        // Cleared before calling back, so the callback may start a new request.
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        // An empty result, as when the request is interrupted, counts as denied.
        if (grantResults.length == 0) {
            callback.onDenied();
        } else {
            callback.onGranted();
        }
    }
}
