/*
 * Binds the view_tutor_rating_small layout, a ConstraintLayout root with a rating text and an
 * icon, to typed fields. The inflate methods create the views and pass the root to bind. bind can
 * also wrap a subtree that is already inflated, which is how ViewTutorRowBinding reaches its
 * included rating block. A missing child ends in a NullPointerException naming its ID.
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

public final class ViewTutorRatingSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tutorRating;

  @NonNull
  public final ImageView tutorRatingIcon;

  /**
   * This is the root ConstraintLayout again, so tutorRatingInfo and getRoot() return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout tutorRatingInfo;

  private ViewTutorRatingSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewTutorRatingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorRatingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_tutor_rating_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorRatingSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order. id keeps the last ID searched, which is the one reported if
    // its view is null.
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

      // The root is required to be a ConstraintLayout; any other type throws ClassCastException
      // here before the binding is built.
      ConstraintLayout tutorRatingInfo = (ConstraintLayout) rootView;

      return new ViewTutorRatingSmallBinding((ConstraintLayout) rootView, tutorRating,
          tutorRatingIcon, tutorRatingInfo);
    }
    // This turns the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
