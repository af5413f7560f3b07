/*
 * Holds the row layout rooted at a ConstraintLayout together with its button container, image
 * button and title text, so a caller can wire the button and set the title directly. inflate
 * creates the view tree and hands it to bind. bind finds the three children by id and throws
 * naming the first missing one, which makes every field non-null once the constructor runs.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewCreateKidRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageButton createKidButton;

  @NonNull
  public final TextView createKidTitle;

  private ViewCreateKidRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ImageButton createKidButton,
      @NonNull TextView createKidTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.createKidButton = createKidButton;
    this.createKidTitle = createKidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateKidRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateKidRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row rather than parent; the parent still
    // provides LayoutParams and is attached to afterwards only on request, which then requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.view_create_kid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateKidRowBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by its id.
    int id;
    // id keeps the last id attempted, so after a break it names exactly the view that was absent.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.create_kid_button;
      ImageButton createKidButton = rootView.findViewById(id);
      if (createKidButton == null) {
        break missingId;
      }

      id = R.id.create_kid_title;
      TextView createKidTitle = rootView.findViewById(id);
      if (createKidTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ViewCreateKidRowBinding((ConstraintLayout) rootView, buttonContainer,
          createKidButton, createKidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
