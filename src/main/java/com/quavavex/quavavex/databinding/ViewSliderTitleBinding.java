/*
 * Wraps the view_slider_title layout, whose only bound view is its LinearLayout root. No child is
 * looked up by id, so bind only checks for null and casts.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavavex.quavavex.R;

public final class ViewSliderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSliderTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSliderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_slider_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderTitleBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null argument is rejected here with the message rootView.
    // Without this check, the cast below would accept null and the holder would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    return new ViewSliderTitleBinding((LinearLayout) rootView);
  }
}
