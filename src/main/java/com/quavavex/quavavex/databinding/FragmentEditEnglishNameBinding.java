/*
 * Holds typed references into the inflated fragment_edit_english_name layout: a ConstraintLayout
 * root with a name EditText, continue and save buttons, title and subtitle TextViews, and a nested
 * toolbar binding. Both inflate methods end in bind, which finds each view once, stops at the
 * first absent one, and otherwise hands all of them to the private constructor.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentEditEnglishNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarCenterTitleBinding toolbarLayout;

  private FragmentEditEnglishNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull EditText name, @NonNull Button saveButton,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarCenterTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.name = name;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEnglishNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and without parent layout parameters, so
    // the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEnglishNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is this layout's root, which bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_edit_english_name, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEnglishNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each id is stored before its lookup, so after a break id names exactly the view that was
    // null. For example, it holds R.id.save_button when continue_button and name were found but
    // the save button was not.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.name;
      // A view with the id name whose class is not EditText fails here with ClassCastException
      // rather than with the missing-view message.
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // toolbar_layout is the last lookup, so its nested bind runs only after the other five views
      // were found.
      ToolbarCenterTitleBinding binding_toolbarLayout = ToolbarCenterTitleBinding.bind(toolbarLayout);

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentEditEnglishNameBinding((ConstraintLayout) rootView, continueButton, name,
          saveButton, subtitle, title, binding_toolbarLayout);
    }
    // getResourceName yields package:id/entry for the id held at the break, for example
    // package:id/save_button in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
