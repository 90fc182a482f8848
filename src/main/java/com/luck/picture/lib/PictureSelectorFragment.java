package com.luck.picture.lib;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureCommonFragment;

import unnamed.FragmentPicker;
import unnamed.MediaPresenter;

/**
 * The image selector's gallery screen. Its opener's configurator sets up the picker that fills it;
 * without one, a picker with the selector's settings does.
 */
public class PictureSelectorFragment extends PictureCommonFragment {
    public static final String TAG = PictureSelectorFragment.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.ps_fragment_selector;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both paths get the same back action, so leaving the picker cancels the whole selector
        // rather than only this screen.
        FragmentPicker.BackListener back = this::cancelSelector;
        MediaPresenter.FragmentConfigurator configurator = mediaPresenter.fragmentConfigurator;
        // With a configurator, the default builder below is skipped, so its max count and camera
        // settings are not applied here.
        if (configurator != null) {
            configurator.configure(this, mediaPresenter.sessionInfo, back);
        } else {
            FragmentPicker.Companion.create()
                    .setMaxSelectNum(mediaPresenter.maxSelectCount)
                    .setEnableCamera(mediaPresenter.enableCamera)
                    .showInFragment(requireActivity(), this, back);
        }
    }

    @Override
    protected void onBackPressed() {
        // On the gallery, back cancels the selector. The base instead only pops the screen.
        cancelSelector();
    }
}
