package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalritro.pipi.wallpaper.R;

/**
 * Typed view references for the grant-VIP page.
 */
public final class DialogGrantVipFullBinding implements ViewBinding {
   /**
    * Filled by casting the inflated root, so the layout's top element must be a FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView trialButton;

   private DialogGrantVipFullBinding(@NonNull FrameLayout rootView, @NonNull TextView trialButton) {
      this.rootView = rootView;
      this.trialButton = trialButton;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogGrantVipFullBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogGrantVipFullBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the layout root as the returned view. Attaching is done by hand, so parent
      // must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_grant_vip_full, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogGrantVipFullBinding bind(@NonNull View rootView) {
      // There is only one required view, so a failed bind always names trialButton.
      int id;
      missingId: {
        id = R.id.trialButton;
        TextView trialButton = rootView.findViewById(id);
        if (trialButton == null) {
          break missingId;
        }

        return new DialogGrantVipFullBinding((FrameLayout) rootView, trialButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
