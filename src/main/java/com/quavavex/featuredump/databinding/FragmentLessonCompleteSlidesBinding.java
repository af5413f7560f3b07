/*
 * Binds the completed-lesson slides layout, whose root is a NestedScrollView, to typed fields for
 * two titles and two slide lists. inflate expands fragment_lesson_complete_slides and forwards the
 * root to bind. bind resolves the four children by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class FragmentLessonCompleteSlidesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final TextView preLessonTitle;

  @NonNull
  public final RecyclerView preslides;

  @NonNull
  public final RecyclerView slides;

  private FragmentLessonCompleteSlidesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView lessonTitle, @NonNull TextView preLessonTitle,
      @NonNull RecyclerView preslides, @NonNull RecyclerView slides) {
    this.rootView = rootView;
    this.lessonTitle = lessonTitle;
    this.preLessonTitle = preLessonTitle;
    this.preslides = preslides;
    this.slides = slides;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonCompleteSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonCompleteSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true,
    // the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_lesson_complete_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonCompleteSlidesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks here with id left on the absent view. lesson_title is tried first,
    // then pre_lesson_title, preslides and slides, so only the earliest missing one appears in the
    // message.
    missingId: {
      id = R.id.lesson_title;
      TextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.pre_lesson_title;
      TextView preLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (preLessonTitle == null) {
        break missingId;
      }

      id = R.id.preslides;
      RecyclerView preslides = ViewBindings.findChildViewById(rootView, id);
      if (preslides == null) {
        break missingId;
      }

      id = R.id.slides;
      RecyclerView slides = ViewBindings.findChildViewById(rootView, id);
      if (slides == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentLessonCompleteSlidesBinding((NestedScrollView) rootView, lessonTitle,
          preLessonTitle, preslides, slides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
