/*
 * Wraps a layout resource whose root is itself a QuavavexWebView. Both inflate overloads end in
 * bind, which checks only for null and casts the root. There are no child IDs to look up, so a
 * root of any other type fails with ClassCastException rather than a missing-view error.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;
import com.quavavex.quavavex.view.QuavavexWebView;

/**
 * Binding for a layout whose only view is a QuavavexWebView, so the root and slide are the same
 * object.
 */
public final class ViewLessonSlidesZoomBinding implements ViewBinding {
  @NonNull
  private final QuavavexWebView rootView;

  @NonNull
  public final QuavavexWebView slide;

  private ViewLessonSlidesZoomBinding(@NonNull QuavavexWebView rootView,
      @NonNull QuavavexWebView slide) {
    this.rootView = rootView;
    this.slide = slide;
  }

  @Override
  @NonNull
  public QuavavexWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonSlidesZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonSlidesZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach stays false;
    // attaching here would make inflate return the parent instead of the new web view that bind
    // expects.
    View root = inflater.inflate(R.layout.view_lesson_slides_zoom, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesZoomBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would quietly hold null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QuavavexWebView slide = (QuavavexWebView) rootView;

    return new ViewLessonSlidesZoomBinding((QuavavexWebView) rootView, slide);
  }
}
