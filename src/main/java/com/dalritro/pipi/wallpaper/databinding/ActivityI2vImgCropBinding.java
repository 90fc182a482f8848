package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.dalritro.pipi.wallpaper.R;

/**
 * Typed view references for the photo-to-video crop page.
 */
public final class ActivityI2vImgCropBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView backButton;

   @NonNull
   public final TextView confirmButton;

   @NonNull
   public final CropImageView cropImageView;

   @NonNull
   public final TextView pickButton;

   private ActivityI2vImgCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView confirmButton, @NonNull CropImageView cropImageView, @NonNull TextView pickButton) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.confirmButton = confirmButton;
      this.cropImageView = cropImageView;
      this.pickButton = pickButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityI2vImgCropBinding inflate(@NonNull LayoutInflater inflater) {
      // Without a parent, the layout_* attributes on the XML root have no container to resolve
      // against. The root is returned unattached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityI2vImgCropBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps inflate() returning the layout's own root rather than parent, and
      // bind() needs that root. The parent is still used to build the root's layout params.
      // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
      // true.
      View root = inflater.inflate(R.layout.activity_i2v_img_crop, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ActivityI2vImgCropBinding bind(@NonNull View rootView) {
      // Each step stores its id here before the lookup. After a break, id names the first view not
      // found, checked in the order below.
      int id;
      missingId: {
        id = R.id.back_button;
        ImageView backButton = rootView.findViewById(id);
        if (backButton == null) {
          break missingId;
        }

        id = R.id.confirm_button;
        TextView confirmButton = rootView.findViewById(id);
        if (confirmButton == null) {
          break missingId;
        }

        id = R.id.crop_image_view;
        CropImageView cropImageView = rootView.findViewById(id);
        if (cropImageView == null) {
          break missingId;
        }

        id = R.id.pick_button;
        TextView pickButton = rootView.findViewById(id);
        if (pickButton == null) {
          break missingId;
        }

        return new ActivityI2vImgCropBinding((ConstraintLayout) rootView, backButton, confirmButton, cropImageView, pickButton);
      }
      // Reached only through a break. The exception message ends with the full resource name of
      // the missing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
