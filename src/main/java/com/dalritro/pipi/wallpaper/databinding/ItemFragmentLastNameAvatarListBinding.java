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

import unnamed.StringDecoder;

/**
 * Binds one avatar style in the grid: its thumbnail and the VIP badge.
 */
public final class ItemFragmentLastNameAvatarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cslItem;

  @NonNull
  public final ImageView ivImage;

  /**
   * The VIP badge is a TextView here; the layout element with this ID must match.
   */
  @NonNull
  public final TextView tvVip;

  private ItemFragmentLastNameAvatarListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout cslItem, @NonNull ImageView ivImage, @NonNull TextView tvVip) {
    this.root = root;
    this.cslItem = cslItem;
    this.ivImage = ivImage;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFragmentLastNameAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentLastNameAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_last_name_avatar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivImage is checked before tvVip, and the first one absent is the only ID reported.
   */
  @NonNull
  public static ItemFragmentLastNameAvatarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root fills both root and cslItem, so the layout's top element must be a
      // ConstraintLayout.
      return new ItemFragmentLastNameAvatarListBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivImage, tvVip);
    }
    // The prefix comes from StringDecoder, with the missing view's resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
