package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;
import com.drake.brv.PageRefreshLayout;

/**
 * Typed view references for Mine's photo-to-video works.
 */
public final class FragmentMineWorkI2vBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView btnBack;

   @NonNull
   public final TextView btnDelete;

   /**
    * The empty state is a TextView; the layout element with this ID must match.
    */
   @NonNull
   public final TextView emptyView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final PageRefreshLayout refreshLayout;

   private FragmentMineWorkI2vBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnDelete, @NonNull TextView emptyView, @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnDelete = btnDelete;
      this.emptyView = emptyView;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * With no parent, the root's layout_* attributes are not turned into LayoutParams.
    */
   @NonNull
   public static FragmentMineWorkI2vBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params; attaching is a separate addView and needs a non-null
    * parent.
    */
   @NonNull
   public static FragmentMineWorkI2vBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_mine_work_i2v, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   /**
    * Five lookups in field order. The first one that returns null ends the search, and its ID goes
    * into the exception.
    */
   @NonNull
   public static FragmentMineWorkI2vBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btn_back;
        ImageView btnBack = rootView.findViewById(id);
        if (btnBack == null) {
          break missingId;
        }

        id = R.id.btn_delete;
        TextView btnDelete = rootView.findViewById(id);
        if (btnDelete == null) {
          break missingId;
        }

        id = R.id.empty_view;
        TextView emptyView = rootView.findViewById(id);
        if (emptyView == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        // Here the PageRefreshLayout is found by ID among the root's descendants and is not the
        // root itself.
        id = R.id.refresh_layout;
        PageRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout or this cast throws after every lookup has passed.
        return new FragmentMineWorkI2vBinding((ConstraintLayout) rootView, btnBack, btnDelete, emptyView, recyclerView, refreshLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
