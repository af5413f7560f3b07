/*
 * Holds typed references to the views of the fragment_landing_page layout: a ConstraintLayout root
 * with an image, a tab indicator, a ViewPager2 body, and log-in and sign-up buttons. The inflate
 * methods create the layout and pass its root to bind. bind looks up each child by id and either
 * returns a complete binding or throws an exception that names the first view it could not find.
 */
package com.quavavex.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavavex.feature.onboarding.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLandingPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bird;

  public final TabLayout indicator;

  public final ViewPager2 landingBody;

  public final MaterialButton logInButton;

  public final MaterialButton signUpButton;

  private FragmentLandingPageBinding(ConstraintLayout rootView, ImageView bird,
      TabLayout indicator, ViewPager2 landingBody,
      MaterialButton logInButton, MaterialButton signUpButton) {
    this.rootView = rootView;
    this.bird = bird;
    this.indicator = indicator;
    this.landingBody = landingBody;
    this.logInButton = logInButton;
    this.signUpButton = signUpButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLandingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLandingPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens separately below when requested, and in both cases the root is bound
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLandingPageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: bird, indicator, landing_body, log_in_button, sign_up_button.
    // For example, if only landing_body is absent, id holds R.id.landing_body at the break, the
    // two views already found are discarded, and the exception names that id.
    missingId: {
      id = R.id.bird;
      ImageView bird = ViewBindings.findChildViewById(rootView, id);
      if (bird == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.landing_body;
      ViewPager2 landingBody = ViewBindings.findChildViewById(rootView, id);
      if (landingBody == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      MaterialButton logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a root view of that type.
      return new FragmentLandingPageBinding((ConstraintLayout) rootView, bird, indicator,
          landingBody, logInButton, signUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
