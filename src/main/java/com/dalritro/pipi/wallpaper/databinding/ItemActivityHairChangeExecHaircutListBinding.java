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

import unnamed.StringDecoder;

/**
 * Binds one haircut of the try-on page's list: its picture and the selected mark.
 */
public final class ItemActivityHairChangeExecHaircutListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ivHaircut;

  /**
   * Declared as an ImageView despite its tv prefix; the layout element with this ID must be one.
   */
  @NonNull
  public final ImageView tvHairCutListName;

  @NonNull
  public final TextView tvHairCutListSelectTip;

  private ItemActivityHairChangeExecHaircutListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivHaircut, @NonNull ImageView tvHairCutListName, @NonNull TextView tvHairCutListSelectTip) {
    this.rootView = rootView;
    this.ivHaircut = ivHaircut;
    this.tvHairCutListName = tvHairCutListName;
    this.tvHairCutListSelectTip = tvHairCutListSelectTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityHairChangeExecHaircutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params for the root; attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemActivityHairChangeExecHaircutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_hair_change_exec_haircut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHairChangeExecHaircutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivHaircut is the root itself, taken by cast rather than lookup, so it can never be the
      // reported missing view. A root that is not a FrameLayout throws ClassCastException here,
      // before any ID check.
      FrameLayout ivHaircut = (FrameLayout) rootView;

      id = R.id.tvHairCutListName;
      ImageView tvHairCutListName = rootView.findViewById(id);
      if (tvHairCutListName == null) {
        break missingId;
      }

      id = R.id.tvHairCutListSelectTip;
      TextView tvHairCutListSelectTip = rootView.findViewById(id);
      if (tvHairCutListSelectTip == null) {
        break missingId;
      }

      return new ItemActivityHairChangeExecHaircutListBinding((FrameLayout) rootView, ivHaircut, tvHairCutListName, tvHairCutListSelectTip);
    }
    // The prefix comes from StringDecoder; the missing view's resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
