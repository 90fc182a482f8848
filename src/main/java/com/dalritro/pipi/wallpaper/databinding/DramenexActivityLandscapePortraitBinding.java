package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.quaronia.nature.imagematting.stickerview.NatureImageMattingView;

/**
 * Binds the landscape portrait page: the preview (background and cut-out board), its placeholder and
 * loading overlay, the background list, back and save.
 */
public final class DramenexActivityLandscapePortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final NatureImageMattingView imageMattingView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivBgPreview;
  @NonNull
  public final ImageView ivLoading;
  @NonNull
  public final FrameLayout ivPreview;
  @NonNull
  public final FrameLayout loadingLayout;
  @NonNull
  public final RecyclerView rvTypes;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final ImageView viewPlaceholder;
  private DramenexActivityLandscapePortraitBinding(@NonNull LinearLayout rootView,
      @NonNull NatureImageMattingView imageMattingView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivBgPreview,
      @NonNull ImageView ivLoading,
      @NonNull FrameLayout ivPreview,
      @NonNull FrameLayout loadingLayout,
      @NonNull RecyclerView rvTypes,
      @NonNull TextView tvSave,
      @NonNull ImageView viewPlaceholder) {
    this.rootView = rootView;
    this.imageMattingView = imageMattingView;
    this.ivBack = ivBack;
    this.ivBgPreview = ivBgPreview;
    this.ivLoading = ivLoading;
    this.ivPreview = ivPreview;
    this.loadingLayout = loadingLayout;
    this.rvTypes = rvTypes;
    this.tvSave = tvSave;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams; the caller's
   * container decides its size.
   */
  @NonNull
  public static DramenexActivityLandscapePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root's layout params are built for it. Attaching is a
   * separate addView at the end of the parent's children, and it needs a non-null parent.
   */
  @NonNull
  public static DramenexActivityLandscapePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dramenex_activity_landscape_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views in field order and stops at the first absent one. Each must have the
   * declared type, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public static DramenexActivityLandscapePortraitBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left on that view, so only the first missing ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.image_matting_view;
      NatureImageMattingView imageMattingView = rootView.findViewById(id);
      if (imageMattingView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_preview;
      ImageView ivBgPreview = rootView.findViewById(id);
      if (ivBgPreview == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      // Despite its prefix this is a FrameLayout; the layout element with this ID must stay one.
      id = R.id.iv_preview;
      FrameLayout ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = rootView.findViewById(id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      ImageView viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root is the only view not found by ID; the layout's top element must be a
      // LinearLayout.
      return new DramenexActivityLandscapePortraitBinding((LinearLayout) rootView, imageMattingView, ivBack, ivBgPreview, ivLoading, ivPreview, loadingLayout, rvTypes, tvSave, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
