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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalritro.pipi.wallpaper.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Typed view references for the photo-to-video making page.
 */
public final class ActivityI2vMakingBinding implements ViewBinding {
   /**
    * Filled by casting the inflated root, which must therefore be a ConstraintLayout. All fourteen
    * fields below are looked up and required.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView backButton;
   @NonNull
   public final TextView durationText;
   /**
    * Typed as plain View, so any widget with this id satisfies the lookup and nothing
    * type-specific can be assumed.
    */
   @NonNull
   public final View groupMaskOne;
   @NonNull
   public final ImageView imgFirst;
   @NonNull
   public final ImageView imgSecond;
   @NonNull
   public final TextView makeButton;
   @NonNull
   public final LottieAnimationView makingAnimView;
   /**
    * A nested ConstraintLayout found by id, separate from the root, which is cast rather than
    * looked up.
    */
   @NonNull
   public final ConstraintLayout makingContent;
   /**
    * A ConstraintLayout helper. Changing its visibility also applies to every view it references.
    * It must still exist in the layout, or bind() fails.
    */
   @NonNull
   public final Group makingGroup;
   @NonNull
   public final TextView makingHint;
   /**
    * Plain View, like groupMaskOne. Only its presence under this id is checked.
    */
   @NonNull
   public final View placeholderView;
   /**
    * The element with this id must be a StyledPlayerView or a subclass, otherwise the assignment
    * throws ClassCastException.
    */
   @NonNull
   public final StyledPlayerView playerView;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final ImageView thumbView;
   private ActivityI2vMakingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView durationText, @NonNull View groupMaskOne, @NonNull ImageView imgFirst, @NonNull ImageView imgSecond, @NonNull TextView makeButton, @NonNull LottieAnimationView makingAnimView, @NonNull ConstraintLayout makingContent, @NonNull Group makingGroup, @NonNull TextView makingHint, @NonNull View placeholderView, @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar, @NonNull ImageView thumbView) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.durationText = durationText;
      this.groupMaskOne = groupMaskOne;
      this.imgFirst = imgFirst;
      this.imgSecond = imgSecond;
      this.makeButton = makeButton;
      this.makingAnimView = makingAnimView;
      this.makingContent = makingContent;
      this.makingGroup = makingGroup;
      this.makingHint = makingHint;
      this.placeholderView = placeholderView;
      this.playerView = playerView;
      this.progressBar = progressBar;
      this.thumbView = thumbView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityI2vMakingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityI2vMakingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the layout root as the returned view. Attaching is done by hand, so parent
      // must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_i2v_making, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static ActivityI2vMakingBinding bind(@NonNull View rootView) {
      // Updated before each of the fourteen lookups. On a break it identifies the first missing
      // view in the order checked below.
      int id;
      missingId: {
        id = R.id.back_button;
        ImageView backButton = rootView.findViewById(id);
        if (backButton == null) {
          break missingId;
        }

        id = R.id.duration_text;
        TextView durationText = rootView.findViewById(id);
        if (durationText == null) {
          break missingId;
        }

        id = R.id.group_mask_one;
        View groupMaskOne = rootView.findViewById(id);
        if (groupMaskOne == null) {
          break missingId;
        }

        id = R.id.img_first;
        ImageView imgFirst = rootView.findViewById(id);
        if (imgFirst == null) {
          break missingId;
        }

        id = R.id.img_second;
        ImageView imgSecond = rootView.findViewById(id);
        if (imgSecond == null) {
          break missingId;
        }

        id = R.id.make_button;
        TextView makeButton = rootView.findViewById(id);
        if (makeButton == null) {
          break missingId;
        }

        id = R.id.making_anim_view;
        LottieAnimationView makingAnimView = rootView.findViewById(id);
        if (makingAnimView == null) {
          break missingId;
        }

        id = R.id.making_content;
        ConstraintLayout makingContent = rootView.findViewById(id);
        if (makingContent == null) {
          break missingId;
        }

        id = R.id.making_group;
        Group makingGroup = rootView.findViewById(id);
        if (makingGroup == null) {
          break missingId;
        }

        id = R.id.making_hint;
        TextView makingHint = rootView.findViewById(id);
        if (makingHint == null) {
          break missingId;
        }

        id = R.id.placeholder_view;
        View placeholderView = rootView.findViewById(id);
        if (placeholderView == null) {
          break missingId;
        }

        id = R.id.player_view;
        StyledPlayerView playerView = rootView.findViewById(id);
        if (playerView == null) {
          break missingId;
        }

        id = R.id.progress_bar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.thumb_view;
        ImageView thumbView = rootView.findViewById(id);
        if (thumbView == null) {
          break missingId;
        }

        // Reached only when all fourteen views were found. The root cast is the last point where
        // binding can fail.
        return new ActivityI2vMakingBinding((ConstraintLayout) rootView, backButton, durationText, groupMaskOne, imgFirst, imgSecond, makeButton, makingAnimView, makingContent, makingGroup, makingHint, placeholderView, playerView, progressBar, thumbView);
      }
      // Reached only through a break. The message ends with that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
