/*
 * Binds the views of the kids add-profile layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload loads the layout and passes its root to bind.
 * bind looks up each required child by ID in a fixed order and builds an instance only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing ID. The fields
 * are final, so an instance always refers to the views found when it was bound.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentKidsAddProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * NestedScrollView, so that view must be of this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ageError;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageButton exitButton;

  @NonNull
  public final TextInputLayout inputFirstName;

  /**
   * Found from the root like every other view, not through inputFirstName, so it needs its own ID
   * in the layout.
   */
  @NonNull
  public final TextInputEditText inputFirstNameEditText;

  @NonNull
  public final TextView subtitleAgeRange;

  @NonNull
  public final TextView subtitleAvatar;

  @NonNull
  public final TextView subtitleProfileVisibility;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentKidsAddProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ageError, @NonNull ImageView avatar, @NonNull MaterialButton buttonNext,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageButton exitButton, @NonNull TextInputLayout inputFirstName,
      @NonNull TextInputEditText inputFirstNameEditText, @NonNull TextView subtitleAgeRange,
      @NonNull TextView subtitleAvatar, @NonNull TextView subtitleProfileVisibility,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ageError = ageError;
    this.avatar = avatar;
    this.buttonNext = buttonNext;
    this.chipGroup = chipGroup;
    this.content = content;
    this.exitButton = exitButton;
    this.inputFirstName = inputFirstName;
    this.inputFirstNameEditText = inputFirstNameEditText;
    this.subtitleAgeRange = subtitleAgeRange;
    this.subtitleAvatar = subtitleAvatar;
    this.subtitleProfileVisibility = subtitleProfileVisibility;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, because
    // LayoutInflater.inflate returns the parent when it attaches, while bind needs the layout's
    // own root. The parent is still passed so that the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_kids_add_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsAddProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its ID in id before looking it up, so a break leaves id at exactly the ID
      // that failed. For example, if avatar is absent, the error names the avatar ID even when
      // later views are missing too.
      id = R.id.age_error;
      TextView ageError = rootView.findViewById(id);
      if (ageError == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatImageButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      TextInputLayout inputFirstName = rootView.findViewById(id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_first_name_edit_text;
      TextInputEditText inputFirstNameEditText = rootView.findViewById(id);
      if (inputFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.subtitle_age_range;
      TextView subtitleAgeRange = rootView.findViewById(id);
      if (subtitleAgeRange == null) {
        break missingId;
      }

      id = R.id.subtitle_avatar;
      TextView subtitleAvatar = rootView.findViewById(id);
      if (subtitleAvatar == null) {
        break missingId;
      }

      id = R.id.subtitle_profile_visibility;
      TextView subtitleProfileVisibility = rootView.findViewById(id);
      if (subtitleProfileVisibility == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a NestedScrollView, so bind must
      // be given this layout's root and not one of its children.
      return new FragmentKidsAddProfileBinding((NestedScrollView) rootView, ageError, avatar,
          buttonNext, chipGroup, content, exitButton, inputFirstName, inputFirstNameEditText,
          subtitleAgeRange, subtitleAvatar, subtitleProfileVisibility, title);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
