/*
 * Wraps the view_pre_lesson_slides layout, whose root is a single ImageView exposed both through
 * getRoot and as slide. The inflate overloads inflate the layout and hand its root to bind.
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
    // Inflated unattached so the parent gives layout params only; addView below runs only on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_pre_lesson_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreLessonSlidesBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a named message
    // rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView slide = (ImageView) rootView;

    return new ViewPreLessonSlidesBinding((ImageView) rootView, slide);
  }
}
