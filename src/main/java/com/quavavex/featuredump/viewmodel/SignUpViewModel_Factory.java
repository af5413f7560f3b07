/*
 * Creates SignUpViewModel objects from providers of an OnboardingRouter, a UserSessionManager and
 * an Environment, the same dependencies the landing page view model takes. get() resolves them and
 * passes them through newInstance to the constructor. create() is a static alias for the public
 * constructor.
 */
package com.quavavex.featuredump.viewmodel;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.environment.Environment;
import com.quavavex.featuredump.navigation.routers.OnboardingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<Environment> environmentProvider;

  public SignUpViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Asks the providers left to right on each call and returns a new view model every time.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), environmentProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<OnboardingRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<Environment> environmentProvider) {
    return new SignUpViewModel_Factory(routerProvider, userSessionManagerProvider, environmentProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without providers.
   */
  public static SignUpViewModel newInstance(OnboardingRouter router,
      UserSessionManager userSessionManager, Environment environment) {
    return new SignUpViewModel(router, userSessionManager, environment);
  }
}
