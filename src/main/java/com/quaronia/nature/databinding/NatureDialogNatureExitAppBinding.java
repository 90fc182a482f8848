/*
 * Holds typed references to the exit-app dialog's root and its eight child views, looked up once.
 * inflate builds the layout and hands the root to bind. bind finds each required child by id and
 * throws, naming the first one missing, if any lookup fails. getRoot returns the top-level
 * ConstraintLayout.
 */
package com.quaronia.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class NatureDialogNatureExitAppBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final BLConstraintLayout clMainDialog;

   @NonNull
   public final BLTextView dialogCloseBtn;

   @NonNull
   public final BLTextView dialogCommitBtn;

   @NonNull
   public final FrameLayout flAdContainer;

   @NonNull
   public final ImageView ivEmoji;

   @NonNull
   public final Space spaceAboveAd;

   @NonNull
   public final TextView tvContent;

   @NonNull
   public final TextView tvTitle;

   private NatureDialogNatureExitAppBinding(@NonNull ConstraintLayout rootView,
       @NonNull BLConstraintLayout clMainDialog, @NonNull BLTextView dialogCloseBtn,
       @NonNull BLTextView dialogCommitBtn, @NonNull FrameLayout flAdContainer,
       @NonNull ImageView ivEmoji, @NonNull Space spaceAboveAd, @NonNull TextView tvContent,
       @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.clMainDialog = clMainDialog;
      this.dialogCloseBtn = dialogCloseBtn;
      this.dialogCommitBtn = dialogCommitBtn;
      this.flAdContainer = flAdContainer;
      this.ivEmoji = ivEmoji;
      this.spaceAboveAd = spaceAboveAd;
      this.tvContent = tvContent;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NatureDialogNatureExitAppBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflating with no parent means the root's layout_ attributes from XML are not resolved
      // against any container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NatureDialogNatureExitAppBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only to resolve layout params; the inflater never attaches, and
      // attaching is done by hand below, so parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.nature_dialog_nature_exit_app, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static NatureDialogNatureExitAppBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each lookup stores its id before searching, so after a break the id still names the view
      // that was not found. For example, with tv_content absent, the first six lookups succeed and
      // the message names tv_content.
      missingId: {
        id = R.id.cl_main_dialog;
        BLConstraintLayout clMainDialog = rootView.findViewById(id);
        if (clMainDialog == null) {
          break missingId;
        }

        id = R.id.dialog_close_btn;
        BLTextView dialogCloseBtn = rootView.findViewById(id);
        if (dialogCloseBtn == null) {
          break missingId;
        }

        id = R.id.dialog_commit_btn;
        BLTextView dialogCommitBtn = rootView.findViewById(id);
        if (dialogCommitBtn == null) {
          break missingId;
        }

        id = R.id.fl_ad_container;
        FrameLayout flAdContainer = rootView.findViewById(id);
        if (flAdContainer == null) {
          break missingId;
        }

        id = R.id.iv_emoji;
        ImageView ivEmoji = rootView.findViewById(id);
        if (ivEmoji == null) {
          break missingId;
        }

        id = R.id.space_above_ad;
        Space spaceAboveAd = rootView.findViewById(id);
        if (spaceAboveAd == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout, so a layout whose top element is of another type
        // throws ClassCastException instead of the missing-view exception.
        return new NatureDialogNatureExitAppBinding((ConstraintLayout) rootView, clMainDialog,
            dialogCloseBtn, dialogCommitBtn, flAdContainer, ivEmoji, spaceAboveAd, tvContent,
            tvTitle);
      }
      // This is reached only through a break; getResourceName turns the numeric id into its
      // package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
