/*
 * Binds a slide layout of a CardView root with one ImageView child, the same shape as the large
 * slide binding but over the small layout resource. inflate builds the layout and delegates to
 * bind. bind resolves the slide by id and throws with its resource name if it is not found.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewLessonSlidesSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView slide;

  private ViewLessonSlidesSmallBinding(@NonNull CardView rootView, @NonNull ImageView slide) {
    this.rootView = rootView;
    this.slide = slide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLessonSlidesSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLessonSlidesSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams without being attached, so the card is what bind receives;
    // attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lesson_slides_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesSmallBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its id.
    int id;
    missingId: {
      id = R.id.slide;
      ImageView slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new ViewLessonSlidesSmallBinding((CardView) rootView, slide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
