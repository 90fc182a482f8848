/*
 * Binds the water-record layout: seven text views for the baby details, date, diary and location,
 * plus the root. rootLayout is not searched for, because it is the root view itself. inflate
 * delegates to bind, which throws naming the first required text view not found.
 */
package com.quaronia.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaronia.nature.R;

public final class NatureLayoutWaterRecordBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * This is the same object as rootView, exposed publicly since rootView is private.
    */
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final TextView tvBabyAge;

   @NonNull
   public final TextView tvBabyHeight;

   @NonNull
   public final TextView tvBabyName;

   @NonNull
   public final TextView tvBabyWeight;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvDiary;

   @NonNull
   public final TextView tvLocation;

   private NatureLayoutWaterRecordBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout rootLayout, @NonNull TextView tvBabyAge,
       @NonNull TextView tvBabyHeight, @NonNull TextView tvBabyName, @NonNull TextView tvBabyWeight,
       @NonNull TextView tvDate, @NonNull TextView tvDiary, @NonNull TextView tvLocation) {
      this.rootView = rootView;
      this.rootLayout = rootLayout;
      this.tvBabyAge = tvBabyAge;
      this.tvBabyHeight = tvBabyHeight;
      this.tvBabyName = tvBabyName;
      this.tvBabyWeight = tvBabyWeight;
      this.tvDate = tvDate;
      this.tvDiary = tvDiary;
      this.tvLocation = tvLocation;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NatureLayoutWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NatureLayoutWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches; a true attachToParent with a null parent fails at addView.
      View root = inflater.inflate(R.layout.nature_layout_water_record, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static NatureLayoutWaterRecordBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // The cast happens before any id is assigned, so a root that is not a LinearLayout throws
        // ClassCastException here and never reaches the missing-id message.
        LinearLayout rootLayout = (LinearLayout) rootView;

        // Lookups follow this fixed order, and the first miss stops the search. If tvDate and
        // tvLocation are both absent, four lookups succeed and the exception names tvDate.
        id = R.id.tvBabyAge;
        TextView tvBabyAge = rootView.findViewById(id);
        if (tvBabyAge == null) {
          break missingId;
        }

        id = R.id.tvBabyHeight;
        TextView tvBabyHeight = rootView.findViewById(id);
        if (tvBabyHeight == null) {
          break missingId;
        }

        id = R.id.tvBabyName;
        TextView tvBabyName = rootView.findViewById(id);
        if (tvBabyName == null) {
          break missingId;
        }

        id = R.id.tvBabyWeight;
        TextView tvBabyWeight = rootView.findViewById(id);
        if (tvBabyWeight == null) {
          break missingId;
        }

        id = R.id.tvDate;
        TextView tvDate = rootView.findViewById(id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tvDiary;
        TextView tvDiary = rootView.findViewById(id);
        if (tvDiary == null) {
          break missingId;
        }

        id = R.id.tvLocation;
        TextView tvLocation = rootView.findViewById(id);
        if (tvLocation == null) {
          break missingId;
        }

        return new NatureLayoutWaterRecordBinding((LinearLayout) rootView, rootLayout, tvBabyAge,
            tvBabyHeight, tvBabyName, tvBabyWeight, tvDate, tvDiary, tvLocation);
      }
      // This is reached only through a break, so id holds the text view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
