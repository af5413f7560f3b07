/*
 * Sets the GoogleSignInManager and FacebookManager fields on an existing LoginFragment. create
 * stores the two providers, and injectMembers requests one value from each and assigns it through
 * the static helpers, Google first and Facebook second. Unlike the other fragment injectors here,
 * it sets no base-class fields.
 */
package com.quavavex.feature.onboarding;

import com.quavavex.social.facebook.FacebookManager;
import com.quavavex.social.google.GoogleSignInManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  private final Provider<FacebookManager> fbManagerProvider;

  private LoginFragment_MembersInjector(Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider) {
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.fbManagerProvider = fbManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider) {
    return new LoginFragment_MembersInjector(googleSignInManagerProvider, fbManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
    injectFbManager(instance, fbManagerProvider.get());
  }

  /**
   * A direct field write, which requires googleSignInManager to be visible within the package.
   */
  public static void injectGoogleSignInManager(LoginFragment instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }

  /**
   * Also callable alone, for example to replace the Facebook manager in a test without touching
   * the Google field.
   */
  public static void injectFbManager(LoginFragment instance, FacebookManager fbManager) {
    instance.fbManager = fbManager;
  }
}
