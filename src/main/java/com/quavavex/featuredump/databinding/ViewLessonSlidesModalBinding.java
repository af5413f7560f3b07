/*
 * Binds the modal slides layout, a LinearLayout root around one RecyclerView, to typed fields.
 * inflate expands view_lesson_slides_modal and passes the root to bind. bind looks up modal_slides
 * beneath the root and returns the binding, or throws a NullPointerException naming modal_slides
 * when it is absent.
 */
package com.quavavex.featuredump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavavex.featuredump.R;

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
    // attachToRoot false returns the layout's own root and only borrows parent's layout params.
    // Attaching happens through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_lesson_slides_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLessonSlidesModalBinding bind(@NonNull View rootView) {
    // Looks up the required child; its id is reported if it is missing.
    int id;
    // A null lookup breaks to the throw with id still on modal_slides, so the message names that
    // view by its full resource name.
    missingId: {
      id = R.id.modal_slides;
      RecyclerView modalSlides = ViewBindings.findChildViewById(rootView, id);
      if (modalSlides == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ViewLessonSlidesModalBinding((LinearLayout) rootView, modalSlides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
