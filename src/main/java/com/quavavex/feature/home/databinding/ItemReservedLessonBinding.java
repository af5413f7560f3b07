/*
 * Wraps the item_reserved_lesson layout, whose ConstraintLayout root must contain three views: a
 * lesson date-time text, a tutor avatar image and a tutor display-name text. Both inflate()
 * overloads build the layout and delegate to bind(). bind() checks the three ids in order and
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * could not find.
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

public final class ItemReservedLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lessonDatetime;

  @NonNull
  public final ImageView tutorAvatar;

  @NonNull
  public final TextView tutorDisplayName;

  private ItemReservedLessonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemReservedLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root. Attaching happens by
    // hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserved_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservedLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lesson_datetime;
      TextView lessonDatetime = ViewBindings.findChildViewById(rootView, id);
      if (lessonDatetime == null) {
        break missingId;
      }

      // tutor_avatar is also looked up by FragmentHomeBinding and ViewLivestreamEventBinding, but
      // each lookup searches only under its own rootView, so the shared id never picks a view from
      // another layout.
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

      return new ItemReservedLessonBinding((ConstraintLayout) rootView, lessonDatetime, tutorAvatar,
          tutorDisplayName);
    }
    // Reached only through a break, with id holding the id of the lookup that failed; for example,
    // if the first two views were found but the third was not, the message names
    // tutor_display_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
