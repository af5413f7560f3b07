/*
 * Wraps a user row layout in typed references: an avatar image layered over a background image
 * inside a frame, plus a display-name label, all under a ConstraintLayout root. inflate loads the
 * row resource and hands it to bind, which looks up the four children by ID. bind returns a
 * binding only when every one is found.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewUserRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two avatar images and their frame are looked up separately, so removing any one of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userDisplayname;

  private ViewUserRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarBackground, @NonNull FrameLayout avatarContainer,
      @NonNull ImageView userAvatar, @NonNull TextView userDisplayname) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarContainer = avatarContainer;
    this.userAvatar = userAvatar;
    this.userDisplayname = userDisplayname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called only when attachToParent is true, so a null parent works only with false,
    // as the one-argument inflate passes.
    View root = inflater.inflate(R.layout.view_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception below names exactly the view that was
    // missing. If user_avatar is absent, for example, user_displayname is not looked up.
    missingId: {
      id = R.id.avatar_background;
      ImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_displayname;
      TextView userDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (userDisplayname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root must be of that type.
      return new ViewUserRowBinding((ConstraintLayout) rootView, avatarBackground, avatarContainer,
          userAvatar, userDisplayname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
