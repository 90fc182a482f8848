package com.dalritro.pipi.wallpaper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.base.R;

/**
 * Typed view references for the permission pre-tip dialog.
 */
public final class DialogPermissionPreTipsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView btnConfirm;

   @NonNull
   public final TextView tipText;

   private DialogPermissionPreTipsBinding(@NonNull LinearLayout rootView,
       @NonNull TextView btnConfirm, @NonNull TextView tipText) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.tipText = tipText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogPermissionPreTipsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogPermissionPreTipsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attach false, so the inflated view is returned and bound rather than the
      // parent.
      View root = inflater.inflate(R.layout.dialog_permission_pre_tips, parent, false);
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogPermissionPreTipsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // id is set before each lookup, so the error below names the first missing view.
        id = R.id.btnConfirm;
        TextView btnConfirm = rootView.findViewById(id);
        if (btnConfirm == null) {
          break missingId;
        }

        id = R.id.tipText;
        TextView tipText = rootView.findViewById(id);
        if (tipText == null) {
          break missingId;
        }

        // The root itself must be a LinearLayout. It is cast, not looked up.
        return new DialogPermissionPreTipsBinding((LinearLayout) rootView, btnConfirm, tipText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Gives a message such as "Missing required view with ID: <package>:id/tipText".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
