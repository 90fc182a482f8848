/*
 * Binds the dramenex_item_play_way_edit layout, which has a ConstraintLayout root with two
 * ImageViews, a BLTextView and a plain View. bind looks up the four children by id in order and
 * throws at the first one that is missing, naming its resource. The inflate overloads only inflate
 * the layout and delegate to bind. A returned binding therefore holds no null field.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DramenexItemPlayWayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * 不处理持有者
   */
  @NonNull
  public final ImageView ivNotConvertHolder;

  /**
   * 预览位持有者
   */
  @NonNull
  public final ImageView ivPreviewHolder;

  @NonNull
  public final BLTextView tvEditItemName;

  /**
   * 选中标记
   */
  @NonNull
  public final View viewSelect;

  private DramenexItemPlayWayEditBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivNotConvertHolder, @NonNull ImageView ivPreviewHolder,
      @NonNull BLTextView tvEditItemName, @NonNull View viewSelect) {
    this.root = root;
    this.ivNotConvertHolder = ivNotConvertHolder;
    this.ivPreviewHolder = ivPreviewHolder;
    this.tvEditItemName = tvEditItemName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DramenexItemPlayWayEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramenexItemPlayWayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it; addView below runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dramenex_item_play_way_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramenexItemPlayWayEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_not_convert_holder;
      ImageView ivNotConvertHolder = rootView.findViewById(id);
      if (ivNotConvertHolder == null) {
        break missingId;
      }

      id = R.id.iv_preview_holder;
      ImageView ivPreviewHolder = rootView.findViewById(id);
      if (ivPreviewHolder == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_name;
      BLTextView tvEditItemName = rootView.findViewById(id);
      if (tvEditItemName == null) {
        break missingId;
      }

      id = R.id.view_select;
      // Looked up as a plain View, so any view type under R.id.view_select satisfies this check.
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new DramenexItemPlayWayEditBinding((ConstraintLayout) rootView, ivNotConvertHolder,
          ivPreviewHolder, tvEditItemName, viewSelect);
    }
    // Turns the id left by the break into its resource name, such as package:id/view_select, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
