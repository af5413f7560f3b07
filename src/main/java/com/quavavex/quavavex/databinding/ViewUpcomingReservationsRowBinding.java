/*
 * Binds the view_upcoming_reservations_row layout, a ConstraintLayout root with a lesson time
 * text, an avatar and a name text, to typed fields. Both inflate methods create the tree and
 * funnel into bind. bind checks the three IDs in order and either returns the binding or throws
 * naming the first one not found.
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

public final class ViewUpcomingReservationsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonDatetime;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView tutorDisplayName;

  private ViewUpcomingReservationsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lessonDatetime, @NonNull ImageView tutorAvatar,
      @NonNull TextView tutorDisplayName) {
    this.rootView = rootView;
    this.lessonDatetime = lessonDatetime;
    this.tutorAvatar = tutorAvatar;
    this.tutorDisplayName = tutorDisplayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpcomingReservationsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpcomingReservationsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attachment happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_upcoming_reservations_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpcomingReservationsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search. For example, if lesson_datetime and tutor_avatar exist but
    // tutor_display_name does not, the exception names R.id.tutor_display_name.
    missingId: {
      id = R.id.lesson_datetime;
      TextView lessonDatetime = rootView.findViewById(id);
      if (lessonDatetime == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = rootView.findViewById(id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.tutor_display_name;
      TextView tutorDisplayName = rootView.findViewById(id);
      if (tutorDisplayName == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three views were found.
      return new ViewUpcomingReservationsRowBinding((ConstraintLayout) rootView, lessonDatetime,
          tutorAvatar, tutorDisplayName);
    }
    // This converts the int ID of the missing view to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
