/*
 * Binds a layout with a LinearLayout root containing a RecyclerView for slides; the binding only
 * hands out the RecyclerView and sets no adapter or layout manager on it. inflate builds the tree
 * and calls bind. bind returns a binding only once modal_slides is found and otherwise throws
 * naming that id.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewLessonSlidesModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView modalSlides;

  private ViewLessonSlidesModalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView modalSlides) {
    this.rootView = rootView;
    this.modalSlides = modalSlides;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonSlidesModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonSlidesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout itself; when attachToParent is
    // true, parent must be non-null to receive addView.
    View root = inflater.inflate(R.layout.view_lesson_slides_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesModalBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its id.
    int id;
    missingId: {
      id = R.id.modal_slides;
      RecyclerView modalSlides = rootView.findViewById(id);
      if (modalSlides == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast, even after the
      // lookup succeeded.
      return new ViewLessonSlidesModalBinding((LinearLayout) rootView, modalSlides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
