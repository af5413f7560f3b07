/*
 * Binds the landing page layout's views to typed fields: an image, a tab indicator, a ViewPager2
 * body and log-in and sign-up buttons. The inflate overloads load the layout and pass its root to
 * bind. bind finds each view by ID in a fixed order and builds an instance only when all five are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.quavavex.quavavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quavavex.quavavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bird;

  /**
   * Nothing here connects the indicator to landingBody; each is only found and stored.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager2 landingBody;

  @NonNull
  public final MaterialButton logInButton;

  @NonNull
  public final MaterialButton signUpButton;

  private FragmentLandingPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bird,
      @NonNull TabLayout indicator, @NonNull ViewPager2 landingBody,
      @NonNull MaterialButton logInButton, @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.bird = bird;
    this.indicator = indicator;
    this.landingBody = landingBody;
    this.logInButton = logInButton;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's root. When attachToParent is true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so the failure path reports the right name. For example, a
      // missing sign_up_button leaves id at R.id.sign_up_button once the first four views are
      // found.
      id = R.id.bird;
      ImageView bird = rootView.findViewById(id);
      if (bird == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.landing_body;
      ViewPager2 landingBody = rootView.findViewById(id);
      if (landingBody == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      MaterialButton logInButton = rootView.findViewById(id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is a ConstraintLayout.
      return new FragmentLandingPageBinding((ConstraintLayout) rootView, bird, indicator,
          landingBody, logInButton, signUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
