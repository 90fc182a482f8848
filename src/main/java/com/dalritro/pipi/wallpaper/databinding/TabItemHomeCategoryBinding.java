package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramenex.show.R;

import unnamed.StringDecoder;

/**
 * Binds the home category tab: a prefix image and a label under a RelativeLayout root. In this
 * file the bare name R means com.dramenex.show.R.
 */
public final class TabItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPrefix;

  @NonNull
  public final TextView tvTabItem;

  /**
   * Private; bind creates it only after both views are found.
   */
  private TabItemHomeCategoryBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPrefix,
      @NonNull TextView tvTabItem) {
    this.root = root;
    this.ivPrefix = ivPrefix;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the wallpaper package's R, while the ids in bind come from the
    // imported com.dramenex.show R. Both must stay in step with the layout.
    View root = inflater.inflate(com.dalritro.pipi.wallpaper.R.layout.tab_item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPrefix;
      ImageView ivPrefix = rootView.findViewById(id);
      if (ivPrefix == null) {
        break missingId;
      }

      id = R.id.tvTabItem;
      TextView tvTabItem = rootView.findViewById(id);
      if (tvTabItem == null) {
        break missingId;
      }

      return new TabItemHomeCategoryBinding((RelativeLayout) rootView, ivPrefix, tvTabItem);
    }
    // id holds whichever lookup failed; its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
