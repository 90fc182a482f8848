package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binds the face-shape result dialog: the photo, the face shape, the tips and the start button.
 */
public final class DialogHairChangeDetectResultBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvFaceShape;

  @NonNull
  public final TextView tvDetectTip;

  @NonNull
  public final TextView tvHaircuts;

  @NonNull
  public final TextView tvStart;

  private DialogHairChangeDetectResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivPhoto, @NonNull TextView tvFaceShape, @NonNull TextView tvDetectTip, @NonNull TextView tvHaircuts, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.tvFaceShape = tvFaceShape;
    this.tvDetectTip = tvDetectTip;
    this.tvHaircuts = tvHaircuts;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHairChangeDetectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHairChangeDetectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hair_change_detect_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHairChangeDetectResultBinding bind(@NonNull View rootView) {
    // Set before each of the six lookups. On a break it holds the first id not found, in the order
    // below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvFaceShape;
      TextView tvFaceShape = rootView.findViewById(id);
      if (tvFaceShape == null) {
        break missingId;
      }

      id = R.id.tvDetectTip;
      TextView tvDetectTip = rootView.findViewById(id);
      if (tvDetectTip == null) {
        break missingId;
      }

      id = R.id.tvHaircuts;
      TextView tvHaircuts = rootView.findViewById(id);
      if (tvHaircuts == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // All six views were found. Only the root cast can still fail here.
      return new DialogHairChangeDetectResultBinding((LinearLayout) rootView, ivClose, ivPhoto, tvFaceShape, tvDetectTip, tvHaircuts, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is produced at run time by StringDecoder.decode, and the missing view's resource
    // name is appended.
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
