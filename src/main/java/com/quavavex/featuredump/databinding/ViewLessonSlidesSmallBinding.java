/*
 * Binds the small slide layout, a CardView root with one ImageView, to typed fields. It has the
 * same shape as the large slide binding but inflates view_lesson_slides_small. bind finds slide
 * beneath the card and builds the binding, or throws naming slide when it is absent.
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
    // The card is inflated detached and returned as is. A true attachToParent adds it through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_lesson_slides_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesSmallBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if it is missing.
    int id;
    // A null result breaks out with id set to slide, and the code after the block turns that id
    // into the exception message.
    missingId: {
      id = R.id.slide;
      ImageView slide = ViewBindings.findChildViewById(rootView, id);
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
