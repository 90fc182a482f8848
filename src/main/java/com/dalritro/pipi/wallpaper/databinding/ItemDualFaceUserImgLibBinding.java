package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binds one picture of the user's image library: the picture, its selected mark and its delete button.
 */
public final class ItemDualFaceUserImgLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Always the same object as root; it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout cslUserImg;

  @NonNull
  public final ImageView ivUserLibImg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivBtnDelete;

  private ItemDualFaceUserImgLibBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout cslUserImg, @NonNull ImageView ivUserLibImg, @NonNull ImageView ivSelected, @NonNull ImageView ivBtnDelete) {
    this.root = root;
    this.cslUserImg = cslUserImg;
    this.ivUserLibImg = ivUserLibImg;
    this.ivSelected = ivSelected;
    this.ivBtnDelete = ivBtnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDualFaceUserImgLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDualFaceUserImgLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dual_face_user_img_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in field order, stopping at the first null. cslUserImg is not among them because
   * it is the root.
   */
  @NonNull
  public static ItemDualFaceUserImgLibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_lib_img;
      ImageView ivUserLibImg = rootView.findViewById(id);
      if (ivUserLibImg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete;
      ImageView ivBtnDelete = rootView.findViewById(id);
      if (ivBtnDelete == null) {
        break missingId;
      }

      // The root is passed twice, as root and as cslUserImg, so the layout's top element must be a
      // ConstraintLayout or the cast throws.
      return new ItemDualFaceUserImgLibBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivUserLibImg, ivSelected, ivBtnDelete);
    }
    // The message prefix comes from StringDecoder, and the missing view's resource name is
    // appended to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
