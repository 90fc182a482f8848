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

import com.dalritro.pipi.wallpaper.R;

/**
 * Typed view references for the two-picture choice of a photo-to-video sample.
 */
public final class DialogI2vImgSelectBinding implements ViewBinding {
   /**
    * Filled by casting the inflated root, so the layout's top element must be a ConstraintLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView confirmView;

   @NonNull
   public final ImageView firstImage;

   /**
    * Plain View, so any widget with this id is accepted. Only its presence is checked.
    */
   @NonNull
   public final View firstPickView;

   @NonNull
   public final ImageView firstRemoveView;

   @NonNull
   public final ImageView secondImage;

   /**
    * Plain View, like firstPickView. The two slots mirror each other field for field.
    */
   @NonNull
   public final View secondPickView;

   @NonNull
   public final ImageView secondRemoveView;

   @NonNull
   public final TextView submitText;

   private DialogI2vImgSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView confirmView, @NonNull ImageView firstImage, @NonNull View firstPickView, @NonNull ImageView firstRemoveView, @NonNull ImageView secondImage, @NonNull View secondPickView, @NonNull ImageView secondRemoveView, @NonNull TextView submitText) {
      this.rootView = rootView;
      this.confirmView = confirmView;
      this.firstImage = firstImage;
      this.firstPickView = firstPickView;
      this.firstRemoveView = firstRemoveView;
      this.secondImage = secondImage;
      this.secondPickView = secondPickView;
      this.secondRemoveView = secondRemoveView;
      this.submitText = submitText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogI2vImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogI2vImgSelectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root. Attaching is done by hand, so parent must
      // be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_i2v_img_select, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogI2vImgSelectBinding bind(@NonNull View rootView) {
      // Set before each of the eight lookups. On a break it identifies the first missing view,
      // first slot before second.
      int id;
      missingId: {
        id = R.id.confirm_view;
        ImageView confirmView = rootView.findViewById(id);
        if (confirmView == null) {
          break missingId;
        }

        id = R.id.first_image;
        ImageView firstImage = rootView.findViewById(id);
        if (firstImage == null) {
          break missingId;
        }

        id = R.id.first_pick_view;
        View firstPickView = rootView.findViewById(id);
        if (firstPickView == null) {
          break missingId;
        }

        id = R.id.first_remove_view;
        ImageView firstRemoveView = rootView.findViewById(id);
        if (firstRemoveView == null) {
          break missingId;
        }

        id = R.id.second_image;
        ImageView secondImage = rootView.findViewById(id);
        if (secondImage == null) {
          break missingId;
        }

        id = R.id.second_pick_view;
        View secondPickView = rootView.findViewById(id);
        if (secondPickView == null) {
          break missingId;
        }

        id = R.id.second_remove_view;
        ImageView secondRemoveView = rootView.findViewById(id);
        if (secondRemoveView == null) {
          break missingId;
        }

        id = R.id.submit_text;
        TextView submitText = rootView.findViewById(id);
        if (submitText == null) {
          break missingId;
        }

        // All eight views were found. Only the root cast can still fail.
        return new DialogI2vImgSelectBinding((ConstraintLayout) rootView, confirmView, firstImage, firstPickView, firstRemoveView, secondImage, secondPickView, secondRemoveView, submitText);
      }
      // Reached only through a break. The message ends with the missing view's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
