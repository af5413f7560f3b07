/*
 * Binds the fragment_user_selection layout to typed fields for an options button, a title text
 * view and a recycler view of users. inflate builds the tree and passes its root to bind. bind
 * checks the three children in order and throws on the first missing one, naming it. The content
 * field is the root itself rather than a looked-up child.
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

public final class FragmentUserSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageButton optionsButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView usersList;

  private FragmentUserSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageButton optionsButton,
      @NonNull TextView title, @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.content = content;
    this.optionsButton = optionsButton;
    this.title = title;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below rather than in inflate, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // content is the root cast, not a lookup result, so content and getRoot always return the
      // same object and need no missing-id check; a root that is not a ConstraintLayout throws
      // ClassCastException here before any child is searched.
      ConstraintLayout content = (ConstraintLayout) rootView;

      AppCompatImageButton optionsButton = rootView.findViewById(R.id.options_button);
      if (optionsButton == null) {
        id = R.id.options_button;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      RecyclerView usersList = rootView.findViewById(R.id.users_list);
      if (usersList == null) {
        id = R.id.users_list;
        break missingId;
      }
      return new FragmentUserSelectionBinding((ConstraintLayout) rootView, content, optionsButton,
          title, usersList);
    }
    // Only the three child lookups can lead here, so the message always names options_button,
    // title or users_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
