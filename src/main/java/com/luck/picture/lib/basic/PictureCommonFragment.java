package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brimelor.base.message.CloseImgSelectMessage;
import com.brimelor.base.tc.DetectResponse;
import com.brimelor.wallpaper.base.LoadingDialog;
import com.brimelor.wallpaper.base.enum_class.FunctionScene;
import com.luck.picture.lib.MediaExecError;
import com.luck.picture.lib.MediaExecuteHelper;
import com.luck.picture.lib.MultiMediaExecuteHelper;
import com.luck.picture.lib.PictureCaptureFragment;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.dialog.DetainScene;
import com.luck.picture.lib.dialog.FaceCheckErrorDialog;
import com.luck.picture.lib.dialog.I2VIdentifyingDialog;
import com.luck.picture.lib.dialog.I2VInvalidDialog;
import com.luck.picture.lib.dialog.PermissionDeniedDialog;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import unnamed.ConfigManager;
import unnamed.FaceCheckDialogManager;
import unnamed.MediaExecuteCallback;
import unnamed.MediaPresenter;
import unnamed.OnResultCallback;
import unnamed.PermissionManager;
import unnamed.PermissionStore;
import unnamed.PopupBuilder;

/**
 * The base of the image selector's screens: the selection, the camera, the permission refusal and
 * the face check that a picked image goes through before the selector hands it back.
 */
public abstract class PictureCommonFragment extends Fragment {
    protected static final int REQUEST_CAMERA = 909;
    protected static final int REQUEST_SETTINGS = 910;

    protected MediaPresenter mediaPresenter;
    private Uri cameraUri;
    private LoadingDialog loadingDialog;
    private View focusBefore;

    public abstract int getLayoutId();

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    public MediaPresenter getMediaPresenter() {
        return mediaPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaPresenter = ConfigManager.getInstance().getSelectorConfig();
        if (mediaPresenter == null) {
            mediaPresenter = new MediaPresenter();
            ConfigManager.getInstance().setSelectorConfig(mediaPresenter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The selector's screens cover the activity: touches must not reach the page below.
        view.setClickable(true);
        // The back key is taken in the screen's own focused view, before the activity sees it; the view that had
        // the focus before (the screen below) takes it again when this one goes.
        focusBefore = requireActivity().getCurrentFocus();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressed();
            return true;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (focusBefore != null && focusBefore.isAttachedToWindow()) focusBefore.requestFocus();
        focusBefore = null;
    }

    /** Back leaves the camera for the gallery; the gallery overrides it to cancel the selector. */
    protected void onBackPressed() {
        exitCapture();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS) {
            handlePermissions(PermissionStore.pendingPermissions);
        } else if (requestCode == REQUEST_CAMERA && cameraUri != null) {
            Uri uri = cameraUri;
            cameraUri = null;
            List<LocalMedia> taken = resultCode == Activity.RESULT_OK ? queryImages(requireContext(), uri) : new ArrayList<>();
            if (taken.isEmpty()) {
                // Nothing was taken: the empty entry made for the photo goes again.
                requireContext().getContentResolver().delete(uri, null, null);
            } else {
                onMediaSelected(taken.get(0));
            }
        }
    }

    /** Checks the permissions again after the user came back from the system settings. */
    public void handlePermissions(String[] permissions) {
    }

    /** Takes a photo with the camera app into a new MediaStore image. */
    protected void startCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (cameraUri == null) {
            exitCapture();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Leaves this screen for the one below it (its back-stack entry is named by its tag). */
    protected void exitCapture() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack(getFragmentTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Offers the system settings for permissions the user refused; without them this screen closes. */
    protected void onPermissionDenied(String[] permissions) {
        DetainScene scene = PermissionManager.hasCameraPermission(getContext()) ? DetainScene.IMAGE : DetainScene.CAMARE;
        PermissionDeniedDialog.Companion.show(requireContext(), scene, new PermissionDeniedDialog.Callback2() {
            @Override
            public void onConfirm() {
                PermissionStore.pendingPermissions = permissions;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().getPackageName(), null));
                startActivityForResult(intent, REQUEST_SETTINGS);
            }

            @Override
            public void onCancel() {
                exitCapture();
            }
        });
    }

    protected void showLoading(boolean show, String text) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (show && getActivity() != null) {
            loadingDialog = new LoadingDialog(requireActivity(), text == null ? "" : text);
            new PopupBuilder.Builder(requireActivity()).asCustom(loadingDialog).show();
        }
    }

    /**
     * Adds an item to the selection, or takes it out when it is already selected.
     *
     * @return 0 when it was added, 1 when it was taken out, -1 when the selection is full
     */
    public int checkMedia(LocalMedia media, boolean isSelected) {
        if (isSelected) {
            mediaPresenter.selectedList.remove(media);
            return 1;
        }
        if (mediaPresenter.selectedList.size() >= mediaPresenter.maxSelectCount) {
            return -1;
        }
        mediaPresenter.selectedList.add(media);
        return 0;
    }

    /**
     * A picked image goes through the face check; once it passes, the selector hands it back.
     * Image-to-video checks the whole selection its own way.
     */
    public void onMediaSelected(LocalMedia media) {
        if (mediaPresenter.config == FunctionScene.IMG_TO_VIDEO) {
            if (!mediaPresenter.selectedList.contains(media)) {
                checkMedia(media, false);
            }
            checkSelectedMedias();
            return;
        }
        FaceCheckDialogManager.INSTANCE.show();
        MediaExecuteHelper.INSTANCE.execMedia(requireContext(),
                new MediaExecuteHelper.Params(media, mediaPresenter.config, mediaPresenter.tag, mediaPresenter.sessionInfo.getToken()),
                new MediaExecuteCallback() {
                    @Override
                    public void onSuccess(@NonNull DetectResponse detectResponse) {
                        FaceCheckDialogManager.INSTANCE.dismiss();
                        media.setDetectResponse(detectResponse);
                        mediaPresenter.selectedList.clear();
                        if (checkMedia(media, false) == 0) {
                            dispatchSelectResult();
                        }
                    }

                    @Override
                    public void onError(@NonNull MediaExecError error) {
                        FaceCheckDialogManager.INSTANCE.dismiss();
                        mediaPresenter.selectedList.remove(media);
                        onFaceCheckFailed();
                    }
                });
    }

    /** The picked image has no usable face: the user picks another or takes a photo. */
    protected void onFaceCheckFailed() {
        if (getActivity() == null) return;
        new PopupBuilder.Builder(requireActivity()).asCustom(new FaceCheckErrorDialog(requireActivity(), mediaPresenter.config,
                new FaceCheckErrorDialog.OnErrorActionListener() {
                    @Override
                    public void onChangeImg() {
                    }

                    @Override
                    public void onPlay() {
                        openCamera();
                    }
                })).show();
    }

    /** Image-to-video: every selected image is cached and, when asked for, face-checked. */
    protected void checkSelectedMedias() {
        I2VIdentifyingDialog identifying = new I2VIdentifyingDialog(requireContext());
        identifying.showPopupWindow();
        MultiMediaExecuteHelper.INSTANCE.checkMediaFromFragment(this,
                new MultiMediaExecuteHelper.MultiMediaParams(new ArrayList<>(mediaPresenter.selectedList), mediaPresenter.config,
                        mediaPresenter.tag, mediaPresenter.sessionInfo.getToken(), mediaPresenter.checkFace),
                new MultiMediaExecuteHelper.MediaCheckCallback() {
                    @Override
                    public void onCheckResult(@NonNull List<MultiMediaExecuteHelper.MediaCheckResult> results) {
                        identifying.dismiss();
                        mediaPresenter.selectedList.clear();
                        List<Boolean> passed = new ArrayList<>();
                        for (MultiMediaExecuteHelper.MediaCheckResult result : results) {
                            passed.add(result.getResult());
                        }
                        I2VInvalidDialog.Companion.show(requireContext(), passed, new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        });
                    }

                    @Override
                    public void onMediaChecked(@NonNull List<? extends LocalMedia> medias) {
                        identifying.dismiss();
                        dispatchSelectResult();
                    }
                });
    }

    /** Opens the camera screen over this one. */
    public void openCamera() {
        getParentFragmentManager().beginTransaction()
                .add(android.R.id.content, PictureCaptureFragment.newInstance(), PictureCaptureFragment.TAG)
                .addToBackStack(PictureCaptureFragment.TAG)
                .commitAllowingStateLoss();
    }

    /** Closes the selector and hands back the selection. */
    protected void dispatchSelectResult() {
        OnResultCallback<LocalMedia> callback = closeSelector();
        if (callback != null) {
            callback.onResult(new ArrayList<LocalMedia>(mediaPresenter.selectedList));
        }
    }

    /** Closes the selector without a result. */
    protected void cancelSelector() {
        OnResultCallback<LocalMedia> callback = closeSelector();
        EventBus.getDefault().post(new CloseImgSelectMessage());
        if (callback != null) {
            callback.onCancel();
        }
    }

    private OnResultCallback<LocalMedia> closeSelector() {
        OnResultCallback<LocalMedia> callback = mediaPresenter.resultCallback;
        mediaPresenter.resultCallback = null;
        if (ConfigManager.getInstance().getSelectorConfig() == mediaPresenter) {
            ConfigManager.getInstance().setSelectorConfig(null);
        }
        if (isAdded()) {
            // Closing the selector pops everything down to and with its gallery.
            getParentFragmentManager().popBackStack(PictureSelectorFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        return callback;
    }

    /** The images a MediaStore uri lists, newest first; each keeps its file path when the store gives one. */
    public static ArrayList<LocalMedia> queryImages(Context context, Uri uri) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia media = new LocalMedia();
                Uri itemUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                String data = cursor.getString(3);
                media.setFileName(cursor.getString(1));
                media.setSize(cursor.getLong(2));
                media.setRealPath(data);
                media.setPath(data == null || data.isEmpty() ? itemUri.toString() : data);
                list.add(media);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list;
    }
}
