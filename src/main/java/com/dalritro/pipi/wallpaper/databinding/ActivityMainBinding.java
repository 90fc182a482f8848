package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.main.view.InterceptableTabLayout;

import unnamed.StringDecoder;

/**
 * Binds the main screen: a ConstraintLayout root (DrameNex's main tab pins its entry button to it), the page pager and the tab bar under it.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view. bind() casts instead of looking it up, so this field can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final InterceptableTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootMain,
      @NonNull InterceptableTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootMain = rootMain;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. Attaching is done by hand, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Only tabLayout and viewPager are looked up, so after a break this holds one of those two
    // ids.
    int id;
    missingId: {
      // No lookup happens here. A root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      // The element with this id must be an InterceptableTabLayout or a subclass. A stock tab
      // layout fails the assignment.
      InterceptableTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, rootMain, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix is produced at run time by StringDecoder.decode, and the missing view's resource
    // name follows it.
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
