package com.dalritro.pipi.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalritro.pipi.wallpaper.functions.last_name_avatar.view.LastNameAvatarView;
import com.dalritro.pipi.wallpaper.R;

import unnamed.StringDecoder;

/**
 * Binds the last-name avatar edit screen: back button, the avatar with the name drawn on it, the name field and the save button.
 */
public final class ActivityLastNameAvatarEditBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, since bind() casts the root to it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LastNameAvatarView avatarView;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final TextView tvSave;

  private ActivityLastNameAvatarEditBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack, @NonNull LastNameAvatarView avatarView, @NonNull EditText etLastName, @NonNull TextView tvSave) {
    this.root = root;
    this.ivBack = ivBack;
    this.avatarView = avatarView;
    this.etLastName = etLastName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLastNameAvatarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastNameAvatarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is done by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_last_name_avatar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastNameAvatarEditBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      // The element with this id must be a LastNameAvatarView or a subclass. A plain View there
      // makes the assignment throw ClassCastException.
      LastNameAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // All four lookups passed. Only the root cast can still fail.
      return new ActivityLastNameAvatarEditBinding((LinearLayout) rootView, ivBack, avatarView, etLastName, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is produced at run time by StringDecoder.decode, and the missing view's
    // resource name is appended to it.
    throw new NullPointerException(StringDecoder.decode("fFxKQF9XVxJBUEBAUEFTXRBEWlBGFU5aQlEQe3cPEQ==").concat(missingId));
  }
}
