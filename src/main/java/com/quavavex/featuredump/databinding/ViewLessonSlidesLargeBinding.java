/*
 * Binds the large slide layout, a CardView root holding one ImageView, to typed fields. inflate
 * expands view_lesson_slides_large and forwards the root to bind. bind finds the slide image by id
 * beneath the card and builds the binding, or throws naming slide if it is absent.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

public final class ViewLessonSlidesLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView slide;

  private ViewLessonSlidesLargeBinding(@NonNull CardView rootView, @NonNull ImageView slide) {
    this.rootView = rootView;
    this.slide = slide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonSlidesLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonSlidesLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself. Attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lesson_slides_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesLargeBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if it is missing.
    int id;
    // The single lookup still uses the labelled block: a null result breaks to the throw with id
    // set to slide.
    missingId: {
      id = R.id.slide;
      ImageView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ViewLessonSlidesLargeBinding((CardView) rootView, slide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
