package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

/**
 * Typed view references for one photo-to-video work in Mine.
 */
public final class ItemMineWorkListI2vBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView ivCover;

   @NonNull
   public final ImageView ivSelect;

   /**
    * The state icon and the state text are separate views, and each must exist under its own ID.
    */
   @NonNull
   public final ImageView ivState;

   @NonNull
   public final TextView tvState;

   private ItemMineWorkListI2vBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivSelect, @NonNull ImageView ivState, @NonNull TextView tvState) {
      this.rootView = rootView;
      this.ivCover = ivCover;
      this.ivSelect = ivSelect;
      this.ivState = ivState;
      this.tvState = tvState;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemMineWorkListI2vBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params; attaching is a later addView that needs a non-null
    * parent.
    */
   @NonNull
   public static ItemMineWorkListI2vBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_mine_work_list_i2v, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   /**
    * Four lookups in field order. The first null one breaks out with its ID, so later views are
    * not checked.
    */
   @NonNull
   public static ItemMineWorkListI2vBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.iv_cover;
        ImageView ivCover = rootView.findViewById(id);
        if (ivCover == null) {
          break missingId;
        }

        id = R.id.iv_select;
        ImageView ivSelect = rootView.findViewById(id);
        if (ivSelect == null) {
          break missingId;
        }

        id = R.id.iv_state;
        ImageView ivState = rootView.findViewById(id);
        if (ivState == null) {
          break missingId;
        }

        id = R.id.tv_state;
        TextView tvState = rootView.findViewById(id);
        if (tvState == null) {
          break missingId;
        }

        // The root must be a FrameLayout; the cast runs only after all four lookups succeed.
        return new ItemMineWorkListI2vBinding((FrameLayout) rootView, ivCover, ivSelect, ivState, tvState);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
