package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binds one two-person template page: its picture and the button that opens face selection.
 */
public final class ItemDualFaceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBtnSet;

  private ItemDualFaceDetailBinding(@NonNull FrameLayout root, @NonNull ImageView ivImage, @NonNull TextView tvBtnSet) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvBtnSet = tvBtnSet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDualFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params; attachToParent appends the root and needs a non-null
   * parent.
   */
  @NonNull
  public static ItemDualFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dual_face_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivImage is checked before tvBtnSet. When both are absent, only ivImage's ID is reported.
   */
  @NonNull
  public static ItemDualFaceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_btn_set;
      TextView tvBtnSet = rootView.findViewById(id);
      if (tvBtnSet == null) {
        break missingId;
      }

      // The root must be a FrameLayout; neither child lookup checks it.
      return new ItemDualFaceDetailBinding((FrameLayout) rootView, ivImage, tvBtnSet);
    }
    // The prefix comes from StringDecoder, with the missing view's resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
