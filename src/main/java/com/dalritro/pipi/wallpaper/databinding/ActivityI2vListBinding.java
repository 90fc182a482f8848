package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.drake.brv.PageRefreshLayout;

/**
 * Typed view references for the photo-to-video sample list.
 */
public final class ActivityI2vListBinding implements ViewBinding {
   /**
    * Filled by a cast in bind(), so the layout's top element must be a ConstraintLayout or binding
    * fails with ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final PageRefreshLayout refreshLayout;

   @NonNull
   public final RecyclerView rvList;

   private ActivityI2vListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.refreshLayout = refreshLayout;
      this.rvList = rvList;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityI2vListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityI2vListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the layout root, not parent. Attaching is done by hand, so
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_i2v_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ActivityI2vListBinding bind(@NonNull View rootView) {
      // Set before every lookup. On a break it holds the first of iv_back, refresh_layout and
      // rv_list that was not found.
      int id;
      missingId: {
        id = R.id.iv_back;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.refresh_layout;
        PageRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
          break missingId;
        }

        id = R.id.rv_list;
        RecyclerView rvList = rootView.findViewById(id);
        if (rvList == null) {
          break missingId;
        }

        // Built only after all three lookups succeed, so no partly filled binding is ever
        // returned.
        return new ActivityI2vListBinding((ConstraintLayout) rootView, ivBack, refreshLayout, rvList);
      }
      // Reached only through a break. The message ends with the missing view's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
