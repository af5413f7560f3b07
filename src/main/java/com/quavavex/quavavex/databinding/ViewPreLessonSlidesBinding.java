/*
 * Binds a layout made of a single ImageView, exposed as slide and also returned by getRoot. bind
 * does no ID lookup. It rejects null and casts the root, so any other root type throws
 * ClassCastException.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewPreLessonSlidesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView slide;

  private ViewPreLessonSlidesBinding(@NonNull ImageView rootView, @NonNull ImageView slide) {
    this.rootView = rootView;
    this.slide = slide;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreLessonSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreLessonSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ImageView itself; with attach true it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_pre_lesson_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreLessonSlidesBinding bind(@NonNull View rootView) {
    // Needed since casting null succeeds in Java; without it the binding would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast feeds both constructor arguments, so slide and rootView always match.
    ImageView slide = (ImageView) rootView;

    return new ViewPreLessonSlidesBinding((ImageView) rootView, slide);
  }
}
