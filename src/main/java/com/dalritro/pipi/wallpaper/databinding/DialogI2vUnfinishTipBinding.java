package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

/**
 * Typed view references for the unfinished-make tip.
 */
public final class DialogI2vUnfinishTipBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView btnClose;

   private DialogI2vUnfinishTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose) {
      this.rootView = rootView;
      this.btnClose = btnClose;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogI2vUnfinishTipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates without attaching, so the parent only supplies layout params for the root;
    * attachToParent then appends the root as the parent's last child and needs a non-null parent.
    */
   @NonNull
   public static DialogI2vUnfinishTipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_i2v_unfinish_tip, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DialogI2vUnfinishTipBinding bind(@NonNull View rootView) {
      int id;
      // A missing view breaks out of this block with id still holding its ID, so the exception
      // names it. The root must be a LinearLayout or the cast throws.
      missingId: {
        id = R.id.btn_close;
        TextView btnClose = rootView.findViewById(id);
        if (btnClose == null) {
          break missingId;
        }

        return new DialogI2vUnfinishTipBinding((LinearLayout) rootView, btnClose);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
