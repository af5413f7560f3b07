/*
 * Creates LoginOrSignUpWithEmailViewModel instances from six providers covering routing, the user
 * session, environment, analytics, login and privacy. create stores the providers, and get
 * resolves all six in declaration order and passes them positionally to newInstance, which invokes
 * the constructor. The factory keeps only the provider references, so it can be asked for any
 * number of view models, each a new object.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.environment.Environment;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.legacycommon.LoginManager;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.privacyapi.PrivacyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginOrSignUpWithEmailViewModel_Factory implements Factory<LoginOrSignUpWithEmailViewModel> {
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  // privacyProvider is a Provider of PrivacyProvider, not the privacy provider itself; the value
  // is obtained by calling get on it.
  private final Provider<PrivacyProvider> privacyProvider;

  // Private, so create is the entry point; the provider references are kept as passed, without
  // checks.
  private LoginOrSignUpWithEmailViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PrivacyProvider> privacyProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.quavavexAnalyticsDelegateProvider = quavavexAnalyticsDelegateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.privacyProvider = privacyProvider;
  }

  @Override
  public LoginOrSignUpWithEmailViewModel get() {
    // The order here is router, session manager, environment, analytics delegate, login manager,
    // privacy provider, and it must line up with newInstance. All six types differ, so a swap
    // would fail to compile, but the long call lines are easy to misread when editing.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get(), quavavexAnalyticsDelegateProvider.get(), loginManagerProvider.get(), privacyProvider.get());
  }

  public static LoginOrSignUpWithEmailViewModel_Factory create(
      Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider,
      Provider<LoginManager> loginManagerProvider, Provider<PrivacyProvider> privacyProvider) {
    return new LoginOrSignUpWithEmailViewModel_Factory(routerProvider, userSessionManagerProvider, environmentProvider, quavavexAnalyticsDelegateProvider, loginManagerProvider, privacyProvider);
  }

  // The direct construction path that get also uses; passing values here avoids any provider
  // lookup.
  public static LoginOrSignUpWithEmailViewModel newInstance(OnboardingRouter router,
      UserSessionManager userSessionManager, Environment environment,
      QuavavexAnalyticsDelegate quavavexAnalyticsDelegate, LoginManager loginManager,
      PrivacyProvider privacyProvider) {
    return new LoginOrSignUpWithEmailViewModel(router, userSessionManager, environment, quavavexAnalyticsDelegate, loginManager, privacyProvider);
  }
}
