/*
 * Binds the dramenex_fragment_mine layout, whose root is a ConstraintLayout holding three
 * ConstraintLayout rows, four ImageViews, a BLLinearLayout and a CaseNumberTextView. inflate
 * creates the view tree and passes it to bind. bind checks nine ids one after another and stops at
 * the first that is missing. A returned binding therefore has every field set; a layout that lacks
 * one of the ids throws instead of yielding a binding.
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

import com.noober.background.view.BLLinearLayout;
import com.brimelor.wallpaper.base.custom.CaseNumberTextView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DramenexFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Row container found under R.id.csl_feedback; it is separate from ivFeedback, which bind looks
   * up under its own id.
   */
  @NonNull
  public final ConstraintLayout cslFeedback;

  /**
   * Row container under R.id.csl_privacy_agreement, distinct from the ivPrivacyAgreement image.
   */
  @NonNull
  public final ConstraintLayout cslPrivacyAgreement;

  /**
   * Row container under R.id.csl_user_agreement, distinct from the ivUserAgreement image.
   */
  @NonNull
  public final ConstraintLayout cslUserAgreement;

  /**
   * 背景
   */
  @NonNull
  public final ImageView ivBgHeader;

  /**
   * 反馈
   */
  @NonNull
  public final ImageView ivFeedback;

  /**
   * 隐私协议
   */
  @NonNull
  public final ImageView ivPrivacyAgreement;

  /**
   * 用户协议
   */
  @NonNull
  public final ImageView ivUserAgreement;

  /**
   * 栏目
   */
  @NonNull
  public final BLLinearLayout llItems;

  /**
   * The CaseNumberTextView under R.id.tv_case_num; it is the ninth and last lookup in bind, so it
   * is reported missing only when the eight before it were found.
   */
  @NonNull
  public final CaseNumberTextView tvCaseNum;

  private DramenexFragmentMineBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout cslFeedback, @NonNull ConstraintLayout cslPrivacyAgreement,
      @NonNull ConstraintLayout cslUserAgreement, @NonNull ImageView ivBgHeader,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivPrivacyAgreement,
      @NonNull ImageView ivUserAgreement, @NonNull BLLinearLayout llItems,
      @NonNull CaseNumberTextView tvCaseNum) {
    this.root = root;
    this.cslFeedback = cslFeedback;
    this.cslPrivacyAgreement = cslPrivacyAgreement;
    this.cslUserAgreement = cslUserAgreement;
    this.ivBgHeader = ivBgHeader;
    this.ivFeedback = ivFeedback;
    this.ivPrivacyAgreement = ivPrivacyAgreement;
    this.ivUserAgreement = ivUserAgreement;
    this.llItems = llItems;
    this.tvCaseNum = tvCaseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DramenexFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramenexFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dramenex_fragment_mine, parent, false);
    // Attaching uses the layout params the inflater built from parent, and requires parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramenexFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById, so a break leaves id pointing at the
    // missing view, for example R.id.ll_items when only the item list is absent.
    missingId: {
      id = R.id.csl_feedback;
      ConstraintLayout cslFeedback = rootView.findViewById(id);
      if (cslFeedback == null) {
        break missingId;
      }

      id = R.id.csl_privacy_agreement;
      ConstraintLayout cslPrivacyAgreement = rootView.findViewById(id);
      if (cslPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.csl_user_agreement;
      ConstraintLayout cslUserAgreement = rootView.findViewById(id);
      if (cslUserAgreement == null) {
        break missingId;
      }

      id = R.id.iv_bg_header;
      ImageView ivBgHeader = rootView.findViewById(id);
      if (ivBgHeader == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_privacy_agreement;
      ImageView ivPrivacyAgreement = rootView.findViewById(id);
      if (ivPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement;
      ImageView ivUserAgreement = rootView.findViewById(id);
      if (ivUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_items;
      BLLinearLayout llItems = rootView.findViewById(id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tv_case_num;
      CaseNumberTextView tvCaseNum = rootView.findViewById(id);
      if (tvCaseNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DramenexFragmentMineBinding((ConstraintLayout) rootView, cslFeedback,
          cslPrivacyAgreement, cslUserAgreement, ivBgHeader, ivFeedback, ivPrivacyAgreement,
          ivUserAgreement, llItems, tvCaseNum);
    }
    // Resolves the numeric id to a name such as package:id/tv_case_num for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
