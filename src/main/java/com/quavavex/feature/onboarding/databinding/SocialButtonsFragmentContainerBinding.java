/*
 * Binds a layout whose root is itself the FragmentContainerView. bind therefore searches for
 * nothing: it casts the root and stores that one object both as the root and as the named
 * container.
 */
package com.quavavex.feature.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.quavavex.feature.onboarding.R;

/**
 * View binding for social_buttons_fragment_container: the container that hosts the social login
 * buttons fragment.
 */
public final class SocialButtonsFragmentContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainerSocialLoginButtons;

  private SocialButtonsFragmentContainerBinding(FragmentContainerView rootView,
      FragmentContainerView fragmentContainerSocialLoginButtons) {
    this.rootView = rootView;
    this.fragmentContainerSocialLoginButtons = fragmentContainerSocialLoginButtons;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static SocialButtonsFragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds by hand, so the result is the container itself, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.social_buttons_fragment_container, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SocialButtonsFragmentContainerBinding bind(View rootView) {
    // Casts instead of searching; a layout whose root is any other view type throws
    // ClassCastException.
    FragmentContainerView fragmentContainerSocialLoginButtons = (FragmentContainerView) rootView;
    return new SocialButtonsFragmentContainerBinding(fragmentContainerSocialLoginButtons,
        fragmentContainerSocialLoginButtons);
  }
}
