/*
 * Binds the user row layout to typed view references. Either inflate overload inflates the layout,
 * attaches it to a parent only on request, and passes the root to bind. bind finds the four child
 * views by ID and builds the binding only when all of them are present; otherwise it throws and
 * names the first missing ID. The private constructor sets every field once, so a binding always
 * points at the same view tree.
 */
package com.quavavex.quavavex.databinding;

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

import com.quavavex.quavavex.R;

/**
 * A view binding for {@code view_user_row.xml}. Inflate with {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, and access views by ID (e.g. {@link #getRoot()}).
 *
 * @see View
 * @see ViewGroup
 */
public final class ViewUserRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
    // attachToParent is passed to inflate as false so that inflate returns the row itself rather
    // than the parent, while parent still supplies layout params. Attaching happens afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. Breaking out on the first null therefore
    // leaves id holding that view's ID for the error message below.
    missingId: {
      id = R.id.avatar_background;
      ImageView avatarBackground = (ImageView) rootView.findViewById(id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = (FrameLayout) rootView.findViewById(id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = (ImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_displayname;
      TextView userDisplayname = (TextView) rootView.findViewById(id);
      if (userDisplayname == null) {
        break missingId;
      }

      return new ViewUserRowBinding((ConstraintLayout) rootView, avatarBackground, avatarContainer,
          userAvatar, userDisplayname);
    }
    // For example, if user_avatar is absent, the message ends with
    // com.quavavex.quavavex:id/user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
