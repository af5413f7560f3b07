/*
 * Binds a lesson list row: a LinearLayout root with a status badge ImageView and a title TextView.
 * inflate builds the row from its layout resource and hands it to bind. bind fetches the badge
 * first, then the title, and builds the binding only when both are present.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewLessonsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lessonStatusBadge;

  @NonNull
  public final TextView title;

  private ViewLessonsRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lessonStatusBadge, @NonNull TextView title) {
    this.rootView = rootView;
    this.lessonStatusBadge = lessonStatusBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lessons_row, parent, false);
    // attachToParent true needs a non-null parent; the row is added only after inflating detached,
    // so the root passed to bind is the row itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonsRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.lesson_status_badge;
      ImageView lessonStatusBadge = rootView.findViewById(id);
      if (lessonStatusBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a wrong root type only surfaces once both
      // children are found.
      return new ViewLessonsRowBinding((LinearLayout) rootView, lessonStatusBadge, title);
    }
    // Reached only after a break. id is then the ID whose findViewById returned null first, so
    // with both views missing the message names lesson_status_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
