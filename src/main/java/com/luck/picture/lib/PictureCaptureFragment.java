/*
 * Runs a camera-only capture screen. On first creation it opens the camera, first requesting a
 * permission on versions before Q, and it exits if the camera is cancelled or permission is
 * missing. A captured item reaches onMediaSelected, which sends it to MediaExecuteHelper along
 * with the presenter's config and session token. On success the response is stored on the item,
 * the presenter's selection list is cleared, and the result is dispatched if checkMedia returns 0.
 * On error a message is shown and the camera reopens.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.brimelor.base.tc.DetectResponse;

import unnamed.MediaPresenter;
import unnamed.PermissionCallback;
import unnamed.PermissionChecker2;
import unnamed.PermissionManager;
import unnamed.PermissionStore;
import unnamed.SdkVersion;
import unnamed.StringDecoder;
import unnamed.ToastUtil3;
import unnamed.MediaExecuteCallback;

public class PictureCaptureFragment extends PictureCommonFragment {
    public static final String TAG = PictureCaptureFragment.class.getSimpleName();

    public static PictureCaptureFragment newInstance() {
        return new PictureCaptureFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ps_capture;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super handles the result first; only a cancel gets extra handling here, and other result
        // codes pass through untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // The camera was cancelled, so leave the capture screen
        if (resultCode == Activity.RESULT_CANCELED) {
            exitCapture();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundle is null only on first creation, so a restored fragment does not launch the
        // camera again.
        if (savedInstanceState == null) {
            // From Q on, the camera starts with no runtime request here; older versions first
            // request the single permission in the array.
            if (SdkVersion.isAtLeastQ()) {
                startCamera();
            } else {
                String[] permissions = {
                        StringDecoder.decode("UFtdQVlQVBxDUENYUEBFUF9cHWJjfG12aXxoZnZnf3R1bGVtf2BycnQ=")
                };
                // The callback runs once the user answers: a grant starts the camera, and a denial
                // passes the same array to onPermissionDenied.
                PermissionManager.getInstance().requestPermissions(PictureCaptureFragment.this, permissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startCamera();
                    }

                    @Override
                    public void onDenied() {
                        onPermissionDenied(permissions);
                    }
                });
            }
        }
    }


    /**
     * These static accessors let the anonymous callback in onMediaSelected reach the presenter and
     * dispatch the result through this fragment.
     */
    public static MediaPresenter getPresenter(PictureCaptureFragment fragment) {
        return fragment.mediaPresenter;
    }


    @Override
    public void handlePermissions(String[] permissions) {
        showLoading(false, null);
        // A checker set on the presenter decides when present; otherwise the camera check is used,
        // and before Q the storage check result replaces it.
        PermissionChecker2 permissionChecker = mediaPresenter.permissionChecker;
        boolean isHasPermission;
        if (permissionChecker != null) {
            isHasPermission = permissionChecker.checkPermissions(this, permissions);
        } else {
            isHasPermission = PermissionManager.hasCameraPermission(getContext());
            if (!SdkVersion.isAtLeastQ()) {
                isHasPermission = PermissionManager.hasStoragePermission(getContext());
            }
        }
        if (isHasPermission) {
            startCamera();
        } else {

            // The toast names the first missing permission, camera before storage; if neither is
            // missing no toast is shown, and the screen is exited in every case.
            if (!PermissionManager.hasCameraPermission(getContext())) {
               ToastUtil3.show(getContext(), getString(R.string.ps_camera));
            } else if (!PermissionManager.hasStoragePermission(getContext())) {
                ToastUtil3.show(getContext(), getString(R.string.ps_jurisdiction));
            }
            exitCapture();
        }
        // The static pending list is reset to an empty array whichever branch ran.
        PermissionStore.pendingPermissions = new String[]{};
    }


    public static void finishCapture(PictureCaptureFragment fragment) {
        fragment.dispatchSelectResult();
    }


    @Override
    public void onMediaSelected(LocalMedia media) {
        MediaExecuteHelper.INSTANCE.execMedia(
                requireContext(),
                new MediaExecuteHelper.Params(
                        media,
                        mediaPresenter.config,
                        StringDecoder.decode("17601ae917eU0riy"),
                        mediaPresenter.sessionInfo.getToken()
                ),
                new MediaExecuteCallback() {
                    @Override
                    public void onSuccess(DetectResponse detectResponse) {
                        // Clears the shared selection and stores the response on the item, then
                        // finishes only when checkMedia returns 0; any other value gets no further
                        // action here and the screen stays open.
                        PictureCaptureFragment.getPresenter(PictureCaptureFragment.this).selectedList.clear();
                        media.setDetectResponse(detectResponse);
                        int startResult = checkMedia(media, false);
                        if (startResult == 0) {
                            PictureCaptureFragment.finishCapture(PictureCaptureFragment.this);
                        }
                    }

                    @Override
                    public void onError(@NonNull MediaExecError error) {
                        // On failure the camera is reopened so another capture can be made instead
                        // of leaving the screen.
                        ToastUtil3.show(getContext(),StringDecoder.decode("16mT1ZW51oe40LmF3YmM0bSK3Im93ZaE37691KWF17601ae9"));
                        startCamera();
                    }
                });
    }
}
