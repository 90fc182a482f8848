/*
 * Binds the dramenex_fragment_main layout, which has a ConstraintLayout root and four ImageViews.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks each view up by id
 * and either builds the binding or throws, naming the first id not found. Because every lookup is
 * checked, the public fields are never null on a returned binding.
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

import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

public final class DramenexFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * 头部背景
   */
  @NonNull
  public final ImageView ivBgHeader;

  /**
   * 滤镜功能
   */
  @NonNull
  public final ImageView ivFilter;

  /**
   * 抠图功能
   */
  @NonNull
  public final ImageView ivImageMatting;

  /**
   * ImageView bound to R.id.iv_photo_convert; it is the last check in bind, so it is reported
   * missing only when the three views before it were all found.
   */
  @NonNull
  public final ImageView ivPhotoConvert;

  private DramenexFragmentMainBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBgHeader,
      @NonNull ImageView ivFilter, @NonNull ImageView ivImageMatting,
      @NonNull ImageView ivPhotoConvert) {
    this.root = root;
    this.ivBgHeader = ivBgHeader;
    this.ivFilter = ivFilter;
    this.ivImageMatting = ivImageMatting;
    this.ivPhotoConvert = ivPhotoConvert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DramenexFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramenexFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dramenex_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramenexFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order; the first null breaks out, and the id variable then
    // names that view.
    missingId: {
      id = R.id.iv_bg_header;
      ImageView ivBgHeader = rootView.findViewById(id);
      if (ivBgHeader == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_image_matting;
      ImageView ivImageMatting = rootView.findViewById(id);
      if (ivImageMatting == null) {
        break missingId;
      }

      id = R.id.iv_photo_convert;
      ImageView ivPhotoConvert = rootView.findViewById(id);
      if (ivPhotoConvert == null) {
        break missingId;
      }

      // Casting rootView needs the layout's root element to be a ConstraintLayout.
      return new DramenexFragmentMainBinding((ConstraintLayout) rootView, ivBgHeader, ivFilter,
          ivImageMatting, ivPhotoConvert);
    }
    // The id is turned into its resource name, such as package:id/iv_filter, so the thrown message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
