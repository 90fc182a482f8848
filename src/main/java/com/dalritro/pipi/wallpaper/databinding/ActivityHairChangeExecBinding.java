package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binds the hairstyle try-on page: the photo and result, the level icons and options, the make and save buttons, the haircut list and its panel.
 */
public final class ActivityHairChangeExecBinding implements ViewBinding {
  /**
   * This is the layout root, and clRootContainer holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind takes the root itself, so this field never causes the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final ImageView backButton;

  /**
   * These three style buttons are typed as plain View, so the layout may use any view class at
   * their ids.
   */
  @NonNull
  public final View btnChangeHairStyleHaircut;

  @NonNull
  public final View btnChangeHairStyleClothes;

  @NonNull
  public final View btnChangeHairStyleBg;

  @NonNull
  public final TextView saveButton;

  /**
   * Typed as FrameLayout, so the layout must use that class at this id.
   */
  @NonNull
  public final FrameLayout flHairToolContainer;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final ImageView resultImage;

  /**
   * previewTouch and flWpLayer are also plain View, so only View methods are available on them.
   */
  @NonNull
  public final View previewTouch;

  /**
   * The layout must use ProgressBar or a subclass at this id.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final View flWpLayer;

  /**
   * Each of the four guide texts is required, and a layout without one fails in bind.
   */
  @NonNull
  public final TextView guideOneTest;

  @NonNull
  public final TextView guideTwoTest;

  @NonNull
  public final TextView guideOneDefault;

  @NonNull
  public final TextView guideTwoDefault;

  /**
   * Bound as a LinearLayout, so any other class at this id throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llHorTipHintLevel;

  @NonNull
  public final TextView tvChangeHorHintPeople;

  @NonNull
  public final TextView tvChangeHorHintLevel;

  /**
   * Field names follow the layout ids letter for letter, so renaming an id renames the field.
   */
  @NonNull
  public final TextView tvSuppertCountNumber;

  /**
   * optionPanel is bound on its own, and the option buttons below are looked up separately rather
   * than through it.
   */
  @NonNull
  public final LinearLayout optionPanel;

  /**
   * These three option buttons are typed as View, like the style buttons above.
   */
  @NonNull
  public final View optionOneButton;

  @NonNull
  public final View optionTwoButton;

  @NonNull
  public final View optionThreeButton;

  /**
   * ivChangeHorIcon1 to 3 are separate fields, not a list, and each id is required.
   */
  @NonNull
  public final ImageView ivChangeHorIcon1;

  @NonNull
  public final ImageView ivChangeHorIcon2;

  @NonNull
  public final ImageView ivChangeHorIcon3;

  @NonNull
  public final TextView tvHairChangeHint;

  /**
   * btnPutWp is bound as a FrameLayout, so the layout must use that class at this id.
   */
  @NonNull
  public final FrameLayout btnPutWp;

  /**
   * Looked up as an ImageView, so the layout must match or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView llPutWp;

  @NonNull
  public final TextView hairButton;

  @NonNull
  public final TextView tvHairChangeBtnCancel;

  @NonNull
  public final TextView tvHairChangeBtnConfirmed;

  @NonNull
  public final TextView tvHairChangeBtnCallback;

  @NonNull
  public final RecyclerView rvHairChangeHaircuts;

  /**
   * Checked last, so it is reported missing only when every other view exists.
   */
  @NonNull
  public final ImageView ivHairChangeClose;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityHairChangeExecBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRootContainer, @NonNull ImageView backButton, @NonNull View btnChangeHairStyleHaircut, @NonNull View btnChangeHairStyleClothes, @NonNull View btnChangeHairStyleBg, @NonNull TextView saveButton, @NonNull FrameLayout flHairToolContainer, @NonNull ImageView originalImage, @NonNull ImageView resultImage, @NonNull View previewTouch, @NonNull ProgressBar progressView, @NonNull View flWpLayer, @NonNull TextView guideOneTest, @NonNull TextView guideTwoTest, @NonNull TextView guideOneDefault, @NonNull TextView guideTwoDefault, @NonNull LinearLayout llHorTipHintLevel, @NonNull TextView tvChangeHorHintPeople, @NonNull TextView tvChangeHorHintLevel, @NonNull TextView tvSuppertCountNumber, @NonNull LinearLayout optionPanel, @NonNull View optionOneButton, @NonNull View optionTwoButton, @NonNull View optionThreeButton, @NonNull ImageView ivChangeHorIcon1, @NonNull ImageView ivChangeHorIcon2, @NonNull ImageView ivChangeHorIcon3, @NonNull TextView tvHairChangeHint, @NonNull FrameLayout btnPutWp, @NonNull ImageView llPutWp, @NonNull TextView hairButton, @NonNull TextView tvHairChangeBtnCancel, @NonNull TextView tvHairChangeBtnConfirmed, @NonNull TextView tvHairChangeBtnCallback, @NonNull RecyclerView rvHairChangeHaircuts, @NonNull ImageView ivHairChangeClose) {
    this.rootView = rootView;
    this.clRootContainer = clRootContainer;
    this.backButton = backButton;
    this.btnChangeHairStyleHaircut = btnChangeHairStyleHaircut;
    this.btnChangeHairStyleClothes = btnChangeHairStyleClothes;
    this.btnChangeHairStyleBg = btnChangeHairStyleBg;
    this.saveButton = saveButton;
    this.flHairToolContainer = flHairToolContainer;
    this.originalImage = originalImage;
    this.resultImage = resultImage;
    this.previewTouch = previewTouch;
    this.progressView = progressView;
    this.flWpLayer = flWpLayer;
    this.guideOneTest = guideOneTest;
    this.guideTwoTest = guideTwoTest;
    this.guideOneDefault = guideOneDefault;
    this.guideTwoDefault = guideTwoDefault;
    this.llHorTipHintLevel = llHorTipHintLevel;
    this.tvChangeHorHintPeople = tvChangeHorHintPeople;
    this.tvChangeHorHintLevel = tvChangeHorHintLevel;
    this.tvSuppertCountNumber = tvSuppertCountNumber;
    this.optionPanel = optionPanel;
    this.optionOneButton = optionOneButton;
    this.optionTwoButton = optionTwoButton;
    this.optionThreeButton = optionThreeButton;
    this.ivChangeHorIcon1 = ivChangeHorIcon1;
    this.ivChangeHorIcon2 = ivChangeHorIcon2;
    this.ivChangeHorIcon3 = ivChangeHorIcon3;
    this.tvHairChangeHint = tvHairChangeHint;
    this.btnPutWp = btnPutWp;
    this.llPutWp = llPutWp;
    this.hairButton = hairButton;
    this.tvHairChangeBtnCancel = tvHairChangeBtnCancel;
    this.tvHairChangeBtnConfirmed = tvHairChangeBtnConfirmed;
    this.tvHairChangeBtnCallback = tvHairChangeBtnCallback;
    this.rvHairChangeHaircuts = rvHairChangeHaircuts;
    this.ivHairChangeClose = ivHairChangeClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairChangeExecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attaching, and the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairChangeExecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so inflate returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_hair_change_exec, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairChangeExecBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup sets id first, and the first missing view in this order stops the binding.
    missingId: {
      // The root cast comes first, so a root of another class fails before any lookup.
      ConstraintLayout clRootContainer = (ConstraintLayout) rootView;

      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnChangeHairStyleHaircut;
      View btnChangeHairStyleHaircut = rootView.findViewById(id);
      if (btnChangeHairStyleHaircut == null) {
        break missingId;
      }

      id = R.id.btnChangeHairStyleClothes;
      View btnChangeHairStyleClothes = rootView.findViewById(id);
      if (btnChangeHairStyleClothes == null) {
        break missingId;
      }

      id = R.id.btnChangeHairStyleBg;
      View btnChangeHairStyleBg = rootView.findViewById(id);
      if (btnChangeHairStyleBg == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.flHairToolContainer;
      FrameLayout flHairToolContainer = rootView.findViewById(id);
      if (flHairToolContainer == null) {
        break missingId;
      }

      id = R.id.originalImage;
      ImageView originalImage = rootView.findViewById(id);
      if (originalImage == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.previewTouch;
      View previewTouch = rootView.findViewById(id);
      if (previewTouch == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.flWpLayer;
      View flWpLayer = rootView.findViewById(id);
      if (flWpLayer == null) {
        break missingId;
      }

      id = R.id.guideOneTest;
      TextView guideOneTest = rootView.findViewById(id);
      if (guideOneTest == null) {
        break missingId;
      }

      id = R.id.guideTwoTest;
      TextView guideTwoTest = rootView.findViewById(id);
      if (guideTwoTest == null) {
        break missingId;
      }

      id = R.id.guideOneDefault;
      TextView guideOneDefault = rootView.findViewById(id);
      if (guideOneDefault == null) {
        break missingId;
      }

      id = R.id.guideTwoDefault;
      TextView guideTwoDefault = rootView.findViewById(id);
      if (guideTwoDefault == null) {
        break missingId;
      }

      id = R.id.llHorTipHintLevel;
      LinearLayout llHorTipHintLevel = rootView.findViewById(id);
      if (llHorTipHintLevel == null) {
        break missingId;
      }

      id = R.id.tvChangeHorHintPeople;
      TextView tvChangeHorHintPeople = rootView.findViewById(id);
      if (tvChangeHorHintPeople == null) {
        break missingId;
      }

      id = R.id.tvChangeHorHintLevel;
      TextView tvChangeHorHintLevel = rootView.findViewById(id);
      if (tvChangeHorHintLevel == null) {
        break missingId;
      }

      id = R.id.tvSuppertCountNumber;
      TextView tvSuppertCountNumber = rootView.findViewById(id);
      if (tvSuppertCountNumber == null) {
        break missingId;
      }

      id = R.id.optionPanel;
      LinearLayout optionPanel = rootView.findViewById(id);
      if (optionPanel == null) {
        break missingId;
      }

      id = R.id.optionOneButton;
      View optionOneButton = rootView.findViewById(id);
      if (optionOneButton == null) {
        break missingId;
      }

      id = R.id.optionTwoButton;
      View optionTwoButton = rootView.findViewById(id);
      if (optionTwoButton == null) {
        break missingId;
      }

      id = R.id.optionThreeButton;
      View optionThreeButton = rootView.findViewById(id);
      if (optionThreeButton == null) {
        break missingId;
      }

      id = R.id.ivChangeHorIcon1;
      ImageView ivChangeHorIcon1 = rootView.findViewById(id);
      if (ivChangeHorIcon1 == null) {
        break missingId;
      }

      id = R.id.ivChangeHorIcon2;
      ImageView ivChangeHorIcon2 = rootView.findViewById(id);
      if (ivChangeHorIcon2 == null) {
        break missingId;
      }

      id = R.id.ivChangeHorIcon3;
      ImageView ivChangeHorIcon3 = rootView.findViewById(id);
      if (ivChangeHorIcon3 == null) {
        break missingId;
      }

      id = R.id.tvHairChangeHint;
      TextView tvHairChangeHint = rootView.findViewById(id);
      if (tvHairChangeHint == null) {
        break missingId;
      }

      id = R.id.btnPutWp;
      FrameLayout btnPutWp = rootView.findViewById(id);
      if (btnPutWp == null) {
        break missingId;
      }

      id = R.id.llPutWp;
      ImageView llPutWp = rootView.findViewById(id);
      if (llPutWp == null) {
        break missingId;
      }

      id = R.id.hairButton;
      TextView hairButton = rootView.findViewById(id);
      if (hairButton == null) {
        break missingId;
      }

      id = R.id.tvHairChangeBtnCancel;
      TextView tvHairChangeBtnCancel = rootView.findViewById(id);
      if (tvHairChangeBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvHairChangeBtnConfirmed;
      TextView tvHairChangeBtnConfirmed = rootView.findViewById(id);
      if (tvHairChangeBtnConfirmed == null) {
        break missingId;
      }

      id = R.id.tvHairChangeBtnCallback;
      TextView tvHairChangeBtnCallback = rootView.findViewById(id);
      if (tvHairChangeBtnCallback == null) {
        break missingId;
      }

      id = R.id.rvHairChangeHaircuts;
      RecyclerView rvHairChangeHaircuts = rootView.findViewById(id);
      if (rvHairChangeHaircuts == null) {
        break missingId;
      }

      id = R.id.ivHairChangeClose;
      ImageView ivHairChangeClose = rootView.findViewById(id);
      if (ivHairChangeClose == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both root fields hold the same ConstraintLayout.
      return new ActivityHairChangeExecBinding((ConstraintLayout) rootView, clRootContainer, backButton, btnChangeHairStyleHaircut, btnChangeHairStyleClothes, btnChangeHairStyleBg, saveButton, flHairToolContainer, originalImage, resultImage, previewTouch, progressView, flWpLayer, guideOneTest, guideTwoTest, guideOneDefault, guideTwoDefault, llHorTipHintLevel, tvChangeHorHintPeople, tvChangeHorHintLevel, tvSuppertCountNumber, optionPanel, optionOneButton, optionTwoButton, optionThreeButton, ivChangeHorIcon1, ivChangeHorIcon2, ivChangeHorIcon3, tvHairChangeHint, btnPutWp, llPutWp, hairButton, tvHairChangeBtnCancel, tvHairChangeBtnConfirmed, tvHairChangeBtnCallback, rvHairChangeHaircuts, ivHairChangeClose);
    }
    // getResourceName gives the package-qualified name, e.g. "<package>:id/ivHairChangeClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's full resource name.
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
