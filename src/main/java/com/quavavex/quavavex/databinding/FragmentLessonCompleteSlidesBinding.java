/*
 * Binds the lesson-complete slides layout's views to typed fields: two titles and two
 * RecyclerViews under a NestedScrollView root. The inflate overloads load the layout and pass its
 * root to bind. bind finds each view by ID, then either builds an instance or throws a
 * NullPointerException naming the first missing ID.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class FragmentLessonCompleteSlidesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final TextView preLessonTitle;

  /**
   * One of two separate lists. bind sets no adapter on either, only stores them.
   */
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
    // Inflated unattached so that bind receives the layout's own root. The root is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_lesson_complete_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonCompleteSlidesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so if both titles are missing, only lesson_title is
      // reported.
      id = R.id.lesson_title;
      TextView lessonTitle = rootView.findViewById(id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.pre_lesson_title;
      TextView preLessonTitle = rootView.findViewById(id);
      if (preLessonTitle == null) {
        break missingId;
      }

      id = R.id.preslides;
      RecyclerView preslides = rootView.findViewById(id);
      if (preslides == null) {
        break missingId;
      }

      id = R.id.slides;
      RecyclerView slides = rootView.findViewById(id);
      if (slides == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a NestedScrollView.
      return new FragmentLessonCompleteSlidesBinding((NestedScrollView) rootView, lessonTitle,
          preLessonTitle, preslides, slides);
    }
    // Turns the numeric ID into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
