package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalritro.pipi.wallpaper.R;

/**
 * Typed view references for one VIP product in the list.
 */
public final class ItemVipListBinding implements ViewBinding {
   /**
    * The root is private and exposed only through getRoot().
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final LinearLayout layoutItem;

   @NonNull
   public final TextView tvAmount;

   @NonNull
   public final TextView tvButton;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvPrefix;

   @NonNull
   public final TextView tvSuffix;

   private ItemVipListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutItem, @NonNull TextView tvAmount, @NonNull TextView tvButton, @NonNull TextView tvName, @NonNull TextView tvPrefix, @NonNull TextView tvSuffix) {
      this.rootView = rootView;
      this.layoutItem = layoutItem;
      this.tvAmount = tvAmount;
      this.tvButton = tvButton;
      this.tvName = tvName;
      this.tvPrefix = tvPrefix;
      this.tvSuffix = tvSuffix;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false so the parent only supplies layout params; adding the
      // view is done below, once.
      View root = inflater.inflate(R.layout.item_vip_list, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ItemVipListBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id before its null check, so on the first missing view the block is left
      // with id naming that view.
      missingId: {
        id = R.id.layoutItem;
        LinearLayout layoutItem = rootView.findViewById(id);
        if (layoutItem == null) {
          break missingId;
        }

        id = R.id.tvAmount;
        TextView tvAmount = rootView.findViewById(id);
        if (tvAmount == null) {
          break missingId;
        }

        id = R.id.tvButton;
        TextView tvButton = rootView.findViewById(id);
        if (tvButton == null) {
          break missingId;
        }

        id = R.id.tvName;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
          break missingId;
        }

        id = R.id.tvPrefix;
        TextView tvPrefix = rootView.findViewById(id);
        if (tvPrefix == null) {
          break missingId;
        }

        id = R.id.tvSuffix;
        TextView tvSuffix = rootView.findViewById(id);
        if (tvSuffix == null) {
          break missingId;
        }

        // bind needs a FrameLayout root holding all six ids; any other root type throws
        // ClassCastException here.
        return new ItemVipListBinding((FrameLayout) rootView, layoutItem, tvAmount, tvButton, tvName, tvPrefix, tvSuffix);
      }
      // getResourceName gives the full name, e.g. "com.dalritro.pipi.wallpaper:id/tvAmount", so
      // the message says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
