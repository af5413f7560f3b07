/*
 * Wraps the view_tutor_rating layout, a RelativeLayout root holding a rating text, an icon and a
 * label, in typed fields. Both inflate methods funnel into bind. bind checks each required child
 * in turn and either builds the binding or throws naming the first missing ID. The root itself
 * also serves as tutorRatingInfo.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewTutorRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorRating;

  @NonNull
  public final ImageView tutorRatingIcon;

  /**
   * This is the same RelativeLayout as rootView, taken from the root rather than found by lookup.
   */
  @NonNull
  public final RelativeLayout tutorRatingInfo;

  @NonNull
  public final TextView tutorRatingLabel;

  private ViewTutorRatingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tutorRating,
      @NonNull ImageView tutorRatingIcon, @NonNull RelativeLayout tutorRatingInfo,
      @NonNull TextView tutorRatingLabel) {
    this.rootView = rootView;
    this.tutorRating = tutorRating;
    this.tutorRatingIcon = tutorRatingIcon;
    this.tutorRatingInfo = tutorRatingInfo;
    this.tutorRatingLabel = tutorRatingLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutorRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent when it is non-null. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_tutor_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutorRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, with tutor_rating present but tutor_rating_icon
    // absent, id stays at R.id.tutor_rating_icon and the exception names that ID.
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

      // No lookup happens here, so this step cannot reach the missing-ID path. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout tutorRatingInfo = (RelativeLayout) rootView;

      id = R.id.tutor_rating_label;
      TextView tutorRatingLabel = rootView.findViewById(id);
      if (tutorRatingLabel == null) {
        break missingId;
      }

      return new ViewTutorRatingBinding((RelativeLayout) rootView, tutorRating, tutorRatingIcon,
          tutorRatingInfo, tutorRatingLabel);
    }
    // The numeric ID is resolved to its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
