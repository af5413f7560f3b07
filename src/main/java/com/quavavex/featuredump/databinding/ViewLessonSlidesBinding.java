/*
 * Binds a one-view layout whose root is itself the slide image. bind does no child lookup, so
 * rootView and slide both end up holding the same ImageView.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.featuredump.R;

public final class ViewLessonSlidesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView slide;

  private ViewLessonSlidesBinding(@NonNull ImageView rootView, @NonNull ImageView slide) {
    this.rootView = rootView;
    this.slide = slide;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_lesson_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesBinding bind(@NonNull View rootView) {
    // There is no by-id lookup to fail here, so this explicit null check is the only guard on the
    // input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if view_lesson_slides has any root other than an
    // ImageView.
    ImageView slide = (ImageView) rootView;

    return new ViewLessonSlidesBinding((ImageView) rootView, slide);
  }
}
