/*
 * Binds the text entry layout, a ConstraintLayout with a title, an editable text field and cancel
 * and save buttons, into typed fields. Callers inflate R.layout.fragment_text_entry or pass an
 * existing view to bind, which looks up all four children and throws a NullPointerException naming
 * the first one missing.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentTextEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText reviewEditText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView title;

  private FragmentTextEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextInputEditText reviewEditText,
      @NonNull Button saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.reviewEditText = reviewEditText;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a given parent only supplies layout params, and addView below attaches
    // the root only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextEntryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel, edit text, save, title; the first null breaks here with id naming
    // that view, so a layout missing both buttons reports cancel_button.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.review_editText;
      TextInputEditText reviewEditText = rootView.findViewById(id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different top element throws a
      // ClassCastException.
      return new FragmentTextEntryBinding((ConstraintLayout) rootView, cancelButton, reviewEditText,
          saveButton, title);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
