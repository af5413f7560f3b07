/*
 * Binds the upcoming-reservation row layout to typed references for its date-time text, tutor
 * image and tutor name. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up the three children in a fixed order and returns an instance only when all are found;
 * otherwise it throws, naming the first absent ID.
 */
package com.quavavex.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.feature.home.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpcomingReservationsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root explicitly below; passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_upcoming_reservations_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpcomingReservationsRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out past the constructor to the throw with id still naming that
    // child. Lookups go date-time, avatar, name, so if avatar and name are both absent the message
    // names the avatar.
    missingId: {
      id = R.id.lesson_datetime;
      TextView lessonDatetime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDatetime == null) {
        break missingId;
      }

      id = R.id.tutor_avatar;
      ImageView tutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tutorAvatar == null) {
        break missingId;
      }

      id = R.id.tutor_display_name;
      TextView tutorDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tutorDisplayName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewUpcomingReservationsRowBinding((ConstraintLayout) rootView, lessonDatetime,
          tutorAvatar, tutorDisplayName);
    }
    // Converts the integer ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
