/*
 * Wraps the view_lesson_slides_zoom layout, whose root is itself a QuavavexWebView, so getRoot and
 * slide return the same object. Both inflate overloads end in bind, which casts the root and
 * builds the holder.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.featuredump.R;
import com.quavavex.uicomponent.QuavavexWebView;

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
    // With a null parent the inflater has no container to supply layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonSlidesZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attachment done below when asked;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_lesson_slides_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesZoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a QuavavexWebView.
    QuavavexWebView slide = (QuavavexWebView) rootView;

    return new ViewLessonSlidesZoomBinding((QuavavexWebView) rootView, slide);
  }
}
