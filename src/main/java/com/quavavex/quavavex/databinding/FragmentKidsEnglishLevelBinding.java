/*
 * Binds the kids English-level layout's views to typed fields, including three nested bindings for
 * the level buttons. The inflate overloads load the layout and pass its root to bind, which looks
 * up each view by ID in a fixed order. The three level buttons are found as plain views and
 * wrapped by ViewEnglishLevelButtonBinding.bind, so their inner views are reached through those
 * nested objects. A missing view ends the search with a NullPointerException naming its ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentKidsEnglishLevelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonAddKid;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageButton exitButton;

  /**
   * A nested binding, not a view. The button's own root and children are reached through this
   * object, not through this class.
   */
  @NonNull
  public final ViewEnglishLevelButtonBinding levelButtonAdvanced;

  @NonNull
  public final ViewEnglishLevelButtonBinding levelButtonBeginner;

  @NonNull
  public final ViewEnglishLevelButtonBinding levelButtonIntermediate;

  @NonNull
  public final TextView title;

  private FragmentKidsEnglishLevelBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonAddKid, @NonNull ConstraintLayout content,
      @NonNull AppCompatImageButton exitButton,
      @NonNull ViewEnglishLevelButtonBinding levelButtonAdvanced,
      @NonNull ViewEnglishLevelButtonBinding levelButtonBeginner,
      @NonNull ViewEnglishLevelButtonBinding levelButtonIntermediate, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAddKid = buttonAddKid;
    this.content = content;
    this.exitButton = exitButton;
    this.levelButtonAdvanced = levelButtonAdvanced;
    this.levelButtonBeginner = levelButtonBeginner;
    this.levelButtonIntermediate = levelButtonIntermediate;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsEnglishLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsEnglishLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind always receives the
    // layout's root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kids_english_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsEnglishLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_add_kid;
      MaterialButton buttonAddKid = rootView.findViewById(id);
      if (buttonAddKid == null) {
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

      id = R.id.level_button_advanced;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check must come before the nested bind, which takes a non-null view.
      View levelButtonAdvanced = rootView.findViewById(id);
      if (levelButtonAdvanced == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here. It leaves this bind before the
      // later IDs are checked.
      ViewEnglishLevelButtonBinding binding_levelButtonAdvanced = ViewEnglishLevelButtonBinding.bind(levelButtonAdvanced);

      id = R.id.level_button_beginner;
      View levelButtonBeginner = rootView.findViewById(id);
      if (levelButtonBeginner == null) {
        break missingId;
      }
      ViewEnglishLevelButtonBinding binding_levelButtonBeginner = ViewEnglishLevelButtonBinding.bind(levelButtonBeginner);

      id = R.id.level_button_intermediate;
      View levelButtonIntermediate = rootView.findViewById(id);
      if (levelButtonIntermediate == null) {
        break missingId;
      }
      ViewEnglishLevelButtonBinding binding_levelButtonIntermediate = ViewEnglishLevelButtonBinding.bind(levelButtonIntermediate);

      // Checked after the three level buttons, so if both a button and the title are missing, the
      // button's ID is the one reported.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a NestedScrollView.
      return new FragmentKidsEnglishLevelBinding((NestedScrollView) rootView, buttonAddKid, content,
          exitButton, binding_levelButtonAdvanced, binding_levelButtonBeginner,
          binding_levelButtonIntermediate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
