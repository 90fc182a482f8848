/*
 * Binds the image-matting detail item layout, which holds an image, a selection mask image and a
 * spacer. inflate delegates to bind, and bind throws with the missing view's resource name if any
 * of the three is absent.
 */
package com.quaronia.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.R;
import com.noober.background.view.BLImageView;

public final class NatureItemImageMattingDetailImageBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivImage;

   @NonNull
   public final BLImageView ivSelectedMask;

   /**
    * This field is typed as plain View, so any widget carrying the space_first id satisfies the
    * lookup.
    */
   @NonNull
   public final View spaceFirst;

   private NatureItemImageMattingDetailImageBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView ivImage, @NonNull BLImageView ivSelectedMask,
       @NonNull View spaceFirst) {
      this.rootView = rootView;
      this.ivImage = ivImage;
      this.ivSelectedMask = ivSelectedMask;
      this.spaceFirst = spaceFirst;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NatureItemImageMattingDetailImageBinding inflate(
       @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NatureItemImageMattingDetailImageBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null when attachToParent
      // is true.
      View root = inflater.inflate(R.layout.nature_item_image_matting_detail_image, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static NatureItemImageMattingDetailImageBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id is set before each search, so a break leaves it on the view that failed. With only
      // space_first missing, two lookups succeed and the message names space_first.
      missingId: {
        id = R.id.iv_image;
        ImageView ivImage = rootView.findViewById(id);
        if (ivImage == null) {
          break missingId;
        }

        id = R.id.iv_selected_mask;
        BLImageView ivSelectedMask = rootView.findViewById(id);
        if (ivSelectedMask == null) {
          break missingId;
        }

        id = R.id.space_first;
        View spaceFirst = rootView.findViewById(id);
        if (spaceFirst == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new NatureItemImageMattingDetailImageBinding((ConstraintLayout) rootView, ivImage,
            ivSelectedMask, spaceFirst);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
