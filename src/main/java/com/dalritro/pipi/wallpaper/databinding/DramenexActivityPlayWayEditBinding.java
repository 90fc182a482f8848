/*
 * Holds typed references to the views of the dramenex_activity_play_way_edit layout, whose root is
 * a ConstraintLayout. Either inflate overload inflates that layout and passes the result to bind.
 * bind looks up nine child views by id in a fixed order and hands them to the private constructor.
 * If any lookup returns null, bind stops at that view and throws, so a returned binding never
 * holds a null field. Callers use getRoot as the content view and the public fields to reach the
 * children.
 */
package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.yao.guang.pack.view.RoundImageView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * 玩法 — 编辑界面
 */
public final class DramenexActivityPlayWayEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BLConstraintLayout clLoading;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 结果展示
   */
  @NonNull
  public final RoundImageView ivExhibit;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TextView tvLoadingProgress;

  /**
   * 保存按钮
   */
  @NonNull
  public final BLTextView tvSaveBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * 底部背景
   */
  @NonNull
  public final BLView viewBottomBg;

  private DramenexActivityPlayWayEditBinding(@NonNull ConstraintLayout root,
      @NonNull BLConstraintLayout clLoading, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivExhibit, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvTypeList, @NonNull TextView tvLoadingProgress,
      @NonNull BLTextView tvSaveBtn, @NonNull TextView tvTitle, @NonNull BLView viewBottomBg) {
    this.root = root;
    this.clLoading = clLoading;
    this.ivBack = ivBack;
    this.ivExhibit = ivExhibit;
    this.pbLoading = pbLoading;
    this.rvTypeList = rvTypeList;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DramenexActivityPlayWayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramenexActivityPlayWayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it without adding the view; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.dramenex_activity_play_way_edit, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramenexActivityPlayWayEditBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the first view that was
    // not found.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the throw;
    // only the return inside the block produces a binding.
    missingId: {
      id = R.id.cl_loading;
      BLConstraintLayout clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      RoundImageView ivExhibit = rootView.findViewById(id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_type_list;
      RecyclerView rvTypeList = rootView.findViewById(id);
      if (rvTypeList == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = rootView.findViewById(id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      BLTextView tvSaveBtn = rootView.findViewById(id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      BLView viewBottomBg = rootView.findViewById(id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // makes this throw ClassCastException.
      return new DramenexActivityPlayWayEditBinding((ConstraintLayout) rootView, clLoading, ivBack,
          ivExhibit, pbLoading, rvTypeList, tvLoadingProgress, tvSaveBtn, tvTitle, viewBottomBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/iv_back when the back button is absent, so the message names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded constant followed by that name; throwing here instead of returning
    // means callers never receive a partly bound result.
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
