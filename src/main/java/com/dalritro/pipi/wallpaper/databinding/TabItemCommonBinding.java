/*
 * Binds the tab_item_common layout, whose root is a RelativeLayout, to a RelativeLayout and a
 * TextView found inside it. inflate uses the wallpaper package's layout and passes the result to
 * bind. bind checks both ids and throws with the resource name of the first one not found.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class TabItemCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * findViewById also matches the view it is called on, so if the root element carries
   * R.id.rlTabItem this field refers to the same view as root.
   */
  @NonNull
  public final RelativeLayout rlTabItem;

  @NonNull
  public final TextView tvTabItem;

  private TabItemCommonBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rlTabItem,
      @NonNull TextView tvTabItem) {
    this.root = root;
    this.rlTabItem = rlTabItem;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlTabItem;
      RelativeLayout rlTabItem = rootView.findViewById(id);
      if (rlTabItem == null) {
        break missingId;
      }

      // This id comes from the com.dramenex.show R class, not the wallpaper R used for rlTabItem.
      // Renaming it in either place changes which resource is looked up.
      id = com.dramenex.show.R.id.tvTabItem;
      TextView tvTabItem = rootView.findViewById(id);
      if (tvTabItem == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new TabItemCommonBinding((RelativeLayout) rootView, rlTabItem, tvTabItem);
    }
    // Resolves whichever id was last set, from either R class, to a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
