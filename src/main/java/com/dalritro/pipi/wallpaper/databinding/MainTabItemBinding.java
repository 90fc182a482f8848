package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binds one tab of the main screen: a LinearLayout root, the tab's icon and its title.
 */
public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainIvItemIcon;

  @NonNull
  public final TextView mainTvItemTitle;

  private MainTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainIvItemIcon,
      @NonNull TextView mainTvItemTitle) {
    this.rootView = rootView;
    this.mainIvItemIcon = mainIvItemIcon;
    this.mainTvItemTitle = mainTvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving this block means id names the first view not
    // found.
    missingId: {
      id = R.id.main_iv_item_icon;
      ImageView mainIvItemIcon = rootView.findViewById(id);
      if (mainIvItemIcon == null) {
        break missingId;
      }

      id = R.id.main_tv_item_title;
      TextView mainTvItemTitle = rootView.findViewById(id);
      if (mainTvItemTitle == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; another type throws ClassCastException.
      return new MainTabItemBinding((LinearLayout) rootView, mainIvItemIcon, mainTvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's full resource name is appended to the message prefix.
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
