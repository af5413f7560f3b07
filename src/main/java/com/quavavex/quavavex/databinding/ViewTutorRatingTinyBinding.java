/*
 * Binds the view_tutor_rating_tiny layout, a ConstraintLayout root with a rating text and an icon,
 * to typed fields. inflate creates the tree and delegates to bind. bind checks both children by ID
 * and either returns the binding or throws with the missing ID's name. The root itself is exposed
 * as tutorRatingInfo.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorRatingTinyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tutorRating;

  @NonNull
  public final ImageView tutorRatingIcon;

  /**
   * This refers to the same view as rootView, taken by casting the root.
   */
  @NonNull
  public final ConstraintLayout tutorRatingInfo;

  private ViewTutorRatingTinyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tutorRating, @NonNull ImageView tutorRatingIcon,
      @NonNull ConstraintLayout tutorRatingInfo) {
    this.rootView = rootView;
    this.tutorRating = tutorRating;
    this.tutorRatingIcon = tutorRatingIcon;
    this.tutorRatingInfo = tutorRatingInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorRatingTinyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorRatingTinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is done by hand below. That step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tutor_rating_tiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorRatingTinyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to that lookup's ID. For
    // example, an absent icon reports R.id.tutor_rating_icon.
    missingId: {
      id = R.id.tutor_rating;
      TextView tutorRating = rootView.findViewById(id);
      if (tutorRating == null) {
        break missingId;
      }

      id = R.id.tutor_rating_icon;
      ImageView tutorRatingIcon = rootView.findViewById(id);
      if (tutorRatingIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tutorRatingInfo = (ConstraintLayout) rootView;

      return new ViewTutorRatingTinyBinding((ConstraintLayout) rootView, tutorRating,
          tutorRatingIcon, tutorRatingInfo);
    }
    // The int ID is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
