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

/**
 * Typed view references for the free-trial retain popup.
 */
public final class DialogFreeTrialRetainBinding implements ViewBinding {
   /**
    * Filled by casting the inflated root, so the layout's top element must be a LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView cancelButton;

   @NonNull
   public final TextView confirmButton;

   @NonNull
   public final ImageView imageView;

   private DialogFreeTrialRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull ImageView imageView) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
      this.imageView = imageView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogFreeTrialRetainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogFreeTrialRetainBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root. Attaching is done by hand, so parent must
      // be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_free_trial_retain, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogFreeTrialRetainBinding bind(@NonNull View rootView) {
      // Holds the id of the current lookup. After a break it names the first of the three views
      // not found.
      int id;
      missingId: {
        id = R.id.cancelButton;
        TextView cancelButton = rootView.findViewById(id);
        if (cancelButton == null) {
          break missingId;
        }

        id = R.id.confirmButton;
        TextView confirmButton = rootView.findViewById(id);
        if (confirmButton == null) {
          break missingId;
        }

        // Even the image is required. Removing it from the layout makes bind() throw, not leave a
        // null field.
        id = R.id.imageView;
        ImageView imageView = rootView.findViewById(id);
        if (imageView == null) {
          break missingId;
        }

        // Reached only when all three views exist. The root cast can still throw
        // ClassCastException.
        return new DialogFreeTrialRetainBinding((LinearLayout) rootView, cancelButton, confirmButton, imageView);
      }
      // Reached only through a break. The message ends with the missing view's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
