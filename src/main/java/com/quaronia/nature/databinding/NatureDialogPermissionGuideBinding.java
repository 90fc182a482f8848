/*
 * Gives typed access to the permission-guide dialog's root and its five child views. inflate loads
 * the layout and delegates to bind. bind requires every child to be present and otherwise throws
 * with the resource name of the first id not found.
 */
package com.quaronia.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class NatureDialogPermissionGuideBinding implements ViewBinding {
   @NonNull
   private final BLConstraintLayout rootView;

   @NonNull
   public final BLTextView tvCancelBtn;

   @NonNull
   public final TextView tvDescription;

   @NonNull
   public final BLTextView tvGoToSettingBtn;

   @NonNull
   public final TextView tvHuaweiGuide;

   @NonNull
   public final TextView tvTitle;

   private NatureDialogPermissionGuideBinding(@NonNull BLConstraintLayout rootView,
       @NonNull BLTextView tvCancelBtn, @NonNull TextView tvDescription,
       @NonNull BLTextView tvGoToSettingBtn, @NonNull TextView tvHuaweiGuide,
       @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.tvCancelBtn = tvCancelBtn;
      this.tvDescription = tvDescription;
      this.tvGoToSettingBtn = tvGoToSettingBtn;
      this.tvHuaweiGuide = tvHuaweiGuide;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public BLConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NatureDialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NatureDialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches here; attaching is done by hand below, so a null parent with
      // attachToParent true fails at addView.
      View root = inflater.inflate(R.layout.nature_dialog_permission_guide, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static NatureDialogPermissionGuideBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Lookups run in the order cancel, description, settings button, guide, title. If both
      // tv_description and tv_title are absent, the exception names tv_description, because the
      // search stops at the first miss.
      missingId: {
        id = R.id.tv_cancel_btn;
        BLTextView tvCancelBtn = rootView.findViewById(id);
        if (tvCancelBtn == null) {
          break missingId;
        }

        id = R.id.tv_description;
        TextView tvDescription = rootView.findViewById(id);
        if (tvDescription == null) {
          break missingId;
        }

        id = R.id.tv_go_to_setting_btn;
        BLTextView tvGoToSettingBtn = rootView.findViewById(id);
        if (tvGoToSettingBtn == null) {
          break missingId;
        }

        id = R.id.tv_huawei_guide;
        TextView tvHuaweiGuide = rootView.findViewById(id);
        if (tvHuaweiGuide == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root itself must be a BLConstraintLayout; any other top-level type throws
        // ClassCastException at this cast.
        return new NatureDialogPermissionGuideBinding((BLConstraintLayout) rootView, tvCancelBtn,
            tvDescription, tvGoToSettingBtn, tvHuaweiGuide, tvTitle);
      }
      // This is reached only by a break, with id still holding the view that failed to resolve.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
