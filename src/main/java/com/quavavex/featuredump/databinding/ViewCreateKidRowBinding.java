/*
 * Wraps one row layout in typed references: a title, an image button and the frame that holds it,
 * under a ConstraintLayout root. inflate creates the row from its layout resource and passes it to
 * bind, which requires all three children to be present.
 */
package com.quavavex.featuredump.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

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
    // The row is inflated unattached and only added to parent when requested. When a caller such
    // as a list adapter passes false, it can attach the row itself.
    View root = inflater.inflate(R.layout.view_create_kid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateKidRowBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order button_container, create_kid_button, create_kid_title. The first
    // null result leaves the block with id still set to that view's ID.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.create_kid_button;
      ImageButton createKidButton = ViewBindings.findChildViewById(rootView, id);
      if (createKidButton == null) {
        break missingId;
      }

      id = R.id.create_kid_title;
      TextView createKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (createKidTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ViewCreateKidRowBinding((ConstraintLayout) rootView, buttonContainer,
          createKidButton, createKidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
