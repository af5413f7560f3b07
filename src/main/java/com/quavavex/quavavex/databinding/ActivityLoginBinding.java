/*
 * Ties the views of the activity_login layout to typed fields: a bird image, a fragment container,
 * a Lottie animation view named loading and a logo layout. inflate creates the view tree without
 * attaching it and then hands the root to bind. bind resolves every child by id and builds the
 * binding only when all four exist; otherwise it throws, so callers never see a partly filled
 * binding.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavavex.quavavex.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bird;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout logo;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView bird,
      @NonNull FrameLayout fragmentContainer, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout logo) {
    this.rootView = rootView;
    this.bird = bird;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call and handled by addView, so a true value
    // needs a non-null parent or a NullPointerException results.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the exception below can name the first missing view; bird is
    // tried first, then fragment_container, loading and logo.
    int id;
    missingId: {
      id = R.id.bird;
      ImageView bird = (ImageView) rootView.findViewById(id);
      if (bird == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = (LottieAnimationView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = (LinearLayout) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, bird, fragmentContainer, loading,
          logo);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
