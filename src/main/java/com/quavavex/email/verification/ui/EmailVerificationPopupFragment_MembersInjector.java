/*
 * Sets the Google sign-in and Facebook manager fields of an EmailVerificationPopupFragment through
 * Dagger's MembersInjector contract. create stores two providers. injectMembers then takes one
 * value from each, Google first, and hands them to the static inject methods, which write the
 * fields directly.
 */
package com.quavavex.email.verification.ui;

import com.quavavex.social.facebook.FacebookManager;
import com.quavavex.social.google.GoogleSignInManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmailVerificationPopupFragment_MembersInjector implements MembersInjector<EmailVerificationPopupFragment> {
  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  private final Provider<FacebookManager> fbManagerProvider;

  private EmailVerificationPopupFragment_MembersInjector(
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider) {
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.fbManagerProvider = fbManagerProvider;
  }

  @Override
  public void injectMembers(EmailVerificationPopupFragment instance) {
    // Each call asks the providers again, so injecting twice gives the fragment whatever each
    // provider returns at that moment.
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
    injectFbManager(instance, fbManagerProvider.get());
  }

  public static MembersInjector<EmailVerificationPopupFragment> create(
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider) {
    return new EmailVerificationPopupFragment_MembersInjector(googleSignInManagerProvider, fbManagerProvider);
  }

  /**
   * Can be called without providers to set a manager by hand. Because the field is written
   * directly from this class, it cannot be private in the fragment.
   */
  public static void injectGoogleSignInManager(EmailVerificationPopupFragment instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }

  public static void injectFbManager(EmailVerificationPopupFragment instance,
      FacebookManager fbManager) {
    instance.fbManager = fbManager;
  }
}
