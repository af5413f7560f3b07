/*
 * Creates LoginOrSignUpWithEmailViewModel objects from five providers: an OnboardingRouter, a
 * UserSessionManager, an Environment, an EnvironmentVars and a QuavavexAnalyticsDelegate. The
 * constructor stores each provider unchanged. get() resolves all five and passes them to
 * newInstance, which calls the view model constructor in the same order. create() is a static
 * alias for the constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.featuredump.navigation.routers.OnboardingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOrSignUpWithEmailViewModel_Factory implements Factory<LoginOrSignUpWithEmailViewModel> {
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider;

  public LoginOrSignUpWithEmailViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider) {
    // Providers are kept rather than resolved here, so nothing is fetched until get() runs.
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.quavavexAnalyticsDelegateProvider = quavavexAnalyticsDelegateProvider;
  }

  @Override
  public LoginOrSignUpWithEmailViewModel get() {
    // Each call asks all five providers in field order, router first and analytics delegate last,
    // and returns a new view model; no instance is reused between calls.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get(), environmentVarsProvider.get(), quavavexAnalyticsDelegateProvider.get());
  }

  public static LoginOrSignUpWithEmailViewModel_Factory create(
      Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<QuavavexAnalyticsDelegate> quavavexAnalyticsDelegateProvider) {
    return new LoginOrSignUpWithEmailViewModel_Factory(routerProvider, userSessionManagerProvider, environmentProvider, environmentVarsProvider, quavavexAnalyticsDelegateProvider);
  }

  /**
   * Takes already resolved dependencies in constructor order, letting callers build the view model
   * without any providers.
   */
  public static LoginOrSignUpWithEmailViewModel newInstance(OnboardingRouter router,
      UserSessionManager userSessionManager, Environment environment,
      EnvironmentVars environmentVars, QuavavexAnalyticsDelegate quavavexAnalyticsDelegate) {
    return new LoginOrSignUpWithEmailViewModel(router, userSessionManager, environment, environmentVars, quavavexAnalyticsDelegate);
  }
}
