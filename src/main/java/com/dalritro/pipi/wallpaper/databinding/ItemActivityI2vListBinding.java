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
 * Typed view references for one sample of the photo-to-video list.
 */
public final class ItemActivityI2vListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivImg;

   @NonNull
   public final TextView tvTitle;

   /**
    * The VIP badge is an ImageView; only its presence is checked here.
    */
   @NonNull
   public final ImageView vipTag;

   private ItemActivityI2vListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvTitle, @NonNull ImageView vipTag) {
      this.rootView = rootView;
      this.ivImg = ivImg;
      this.tvTitle = tvTitle;
      this.vipTag = vipTag;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemActivityI2vListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only shapes the root's layout params; attachToParent appends it afterwards and
    * needs a non-null parent.
    */
   @NonNull
   public static ItemActivityI2vListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_activity_i2v_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   /**
    * Three lookups in field order. The first null one stops the search, and its ID is the one
    * reported.
    */
   @NonNull
   public static ItemActivityI2vListBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.iv_img;
        ImageView ivImg = rootView.findViewById(id);
        if (ivImg == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.vip_tag;
        ImageView vipTag = rootView.findViewById(id);
        if (vipTag == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout; that cast is the last check made.
        return new ItemActivityI2vListBinding((ConstraintLayout) rootView, ivImg, tvTitle, vipTag);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
