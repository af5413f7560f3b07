/*
 * Creates SocialLoginButtonsViewModel objects from seven providers: a UserSessionManager, a
 * FacebookManager, an Environment, a GoogleSignInClient, a GoogleSignInAccountProvider, a
 * WXApiProvider and a SocialRegistrationTracker. The constructor stores the providers. get()
 * resolves each one and hands the results to newInstance, which calls the view model constructor
 * with them in the same order. create() is a static alias for the public constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.analytics.SocialRegistrationTracker;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.FacebookManager;
import com.quavavex.featuredump.GoogleSignInAccountProvider;
import com.quavavex.social.wechat.WXApiProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginButtonsViewModel_Factory implements Factory<SocialLoginButtonsViewModel> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FacebookManager> fbManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Resolving this yields a GoogleSignInAccountProvider object itself, not a sign-in account; the
   * view model receives that object.
   */
  private final Provider<GoogleSignInAccountProvider> previousGoogleSignInAccountProvider;

  /**
   * Likewise, this field's get() returns a WXApiProvider instance, which is passed on as is.
   */
  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<SocialRegistrationTracker> socialRegistrationTrackerProvider;

  public SocialLoginButtonsViewModel_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FacebookManager> fbManagerProvider, Provider<Environment> environmentProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<GoogleSignInAccountProvider> previousGoogleSignInAccountProvider,
      Provider<WXApiProvider> wxApiProvider,
      Provider<SocialRegistrationTracker> socialRegistrationTrackerProvider) {
    // Providers are stored unresolved, so none of the seven dependencies is created before get()
    // is called.
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.fbManagerProvider = fbManagerProvider;
    this.environmentProvider = environmentProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.previousGoogleSignInAccountProvider = previousGoogleSignInAccountProvider;
    this.wxApiProvider = wxApiProvider;
    this.socialRegistrationTrackerProvider = socialRegistrationTrackerProvider;
  }

  @Override
  public SocialLoginButtonsViewModel get() {
    // Resolves all seven providers left to right in field order on every call and returns a new
    // view model. If any provider throws, no view model is built.
    return newInstance(userSessionManagerProvider.get(), fbManagerProvider.get(), environmentProvider.get(), googleSignInClientProvider.get(), previousGoogleSignInAccountProvider.get(), wxApiProvider.get(), socialRegistrationTrackerProvider.get());
  }

  public static SocialLoginButtonsViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FacebookManager> fbManagerProvider, Provider<Environment> environmentProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<GoogleSignInAccountProvider> previousGoogleSignInAccountProvider,
      Provider<WXApiProvider> wxApiProvider,
      Provider<SocialRegistrationTracker> socialRegistrationTrackerProvider) {
    return new SocialLoginButtonsViewModel_Factory(userSessionManagerProvider, fbManagerProvider, environmentProvider, googleSignInClientProvider, previousGoogleSignInAccountProvider, wxApiProvider, socialRegistrationTrackerProvider);
  }

  /**
   * Argument order matches the constructor exactly, so callers with resolved dependencies can use
   * it without providers.
   */
  public static SocialLoginButtonsViewModel newInstance(UserSessionManager userSessionManager,
      FacebookManager fbManager, Environment environment, GoogleSignInClient googleSignInClient,
      GoogleSignInAccountProvider previousGoogleSignInAccountProvider, WXApiProvider wxApiProvider,
      SocialRegistrationTracker socialRegistrationTracker) {
    return new SocialLoginButtonsViewModel(userSessionManager, fbManager, environment, googleSignInClient, previousGoogleSignInAccountProvider, wxApiProvider, socialRegistrationTracker);
  }
}
