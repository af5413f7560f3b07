/*
 * Binds the kids avatar-selection layout's views to typed fields. The inflate overloads load the
 * layout and hand its root to bind. bind finds the list, the exit button and the title by ID, and
 * throws a NullPointerException naming the first one that is absent. The root also serves as the
 * content field, so both refer to one ConstraintLayout.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentKidsAvatarSelectionBinding implements ViewBinding {
  /**
   * Same object as content, because bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageButton exitButton;

  @NonNull
  public final TextView title;

  private FragmentKidsAvatarSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarList, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageButton exitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.content = content;
    this.exitButton = exitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own view. It is added to
    // parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_kids_avatar_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsAvatarSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_list;
      RecyclerView avatarList = rootView.findViewById(id);
      if (avatarList == null) {
        break missingId;
      }

      // No lookup here: content is the root view itself, so it cannot be missing and id is left
      // unchanged. The cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.exit_button;
      AppCompatImageButton exitButton = rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentKidsAvatarSelectionBinding((ConstraintLayout) rootView, avatarList,
          content, exitButton, title);
    }
    // Reached only through a break, so id holds the last ID tried, here one of avatar_list,
    // exit_button or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
