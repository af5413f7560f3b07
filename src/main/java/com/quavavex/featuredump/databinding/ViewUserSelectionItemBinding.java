/*
 * Binds the five child views of the view_user_selection_item layout to typed fields, so callers
 * avoid repeated findViewById lookups. Both inflate overloads inflate the layout detached, attach
 * it afterwards only if asked, and then hand the root to bind. bind looks up each required ID in
 * turn and either builds the binding or throws, naming the first missing ID. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.featuredump.R;

/**
 * A view binding for {@code view_user_selection_item.xml}. Inflate with {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}, and access views by ID (e.g.
 * {@link #getRoot()}).
 *
 * @see View
 * @see ViewGroup
 */
public final class ViewUserSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View background;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView lessonTime;

  @NonNull
  public final TextView subscriptionStatus;

  private ViewUserSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull View background, @NonNull TextView displayName,
      @NonNull TextView lessonTime, @NonNull TextView subscriptionStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background = background;
    this.displayName = displayName;
    this.lessonTime = lessonTime;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, so
    // bind always receives the item's own view.
    View root = inflater.inflate(R.layout.view_user_selection_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the absent view's
    // ID, so the code after the block can report which view it was.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = (TextView) rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.lesson_time;
      TextView lessonTime = (TextView) rootView.findViewById(id);
      if (lessonTime == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      TextView subscriptionStatus = (TextView) rootView.findViewById(id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      return new ViewUserSelectionItemBinding((ConstraintLayout) rootView, avatar, background,
          displayName, lessonTime, subscriptionStatus);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
