package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.functions.dual_face_change.making.DualFaceCountdownView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binds the two-person swap making page: back button, the template thumbnail and the countdown.
 */
public final class ActivityDualFaceMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView thumbImage;

  /**
   * This is an app view class. The layout must use this class at countdown_view, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final DualFaceCountdownView countdownView;

  private ActivityDualFaceMakingBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton, @NonNull ImageView thumbImage, @NonNull DualFaceCountdownView countdownView) {
    this.root = root;
    this.backButton = backButton;
    this.thumbImage = thumbImage;
    this.countdownView = countdownView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDualFaceMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualFaceMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.activity_dual_face_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualFaceMakingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when both image views exist.
      id = R.id.countdown_view;
      DualFaceCountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. It is cast, not looked up.
      return new ActivityDualFaceMakingBinding((ConstraintLayout) rootView, backButton, thumbImage, countdownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
