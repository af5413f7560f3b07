/*
 * Binds the stars layout, a ConstraintLayout root holding a CustomRatingBar and a title TextView,
 * to typed fields. Callers either inflate the layout or pass an existing root to bind. bind looks
 * each child up by ID in a fixed order, then returns a binding holding both or throws naming the
 * first one absent.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.CustomRatingBar;

public final class ViewLessonStarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRatingBar starsRatingBar;

  @NonNull
  public final TextView starsTitle;

  private ViewLessonStarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRatingBar starsRatingBar, @NonNull TextView starsTitle) {
    this.rootView = rootView;
    this.starsRatingBar = starsRatingBar;
    this.starsTitle = starsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new root; attaching with true here would hand back
    // the parent instead.
    View root = inflater.inflate(R.layout.view_lesson_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonStarsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; only a run where
    // every view is found reaches the return.
    missingId: {
      id = R.id.stars_rating_bar;
      CustomRatingBar starsRatingBar = rootView.findViewById(id);
      if (starsRatingBar == null) {
        break missingId;
      }

      id = R.id.stars_title;
      TextView starsTitle = rootView.findViewById(id);
      if (starsTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that has both children but is not a
      // ConstraintLayout fails with ClassCastException.
      return new ViewLessonStarsBinding((ConstraintLayout) rootView, starsRatingBar, starsTitle);
    }
    // Example: if stars_title is absent, id still holds R.id.stars_title, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
