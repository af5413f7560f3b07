/*
 * Produces LandingPageViewModel instances from four providers held in final fields after create:
 * router, environment, user repository and app info. Each get resolves them left to right and
 * forwards the values to newInstance, which calls the constructor; no other state is kept.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.Environment;
import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.legacycommon.AppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  private final Provider<OnboardingRouter> routerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The field is named appInfoProvider but holds a Provider of AppInfoProvider. get calls its get
  // to obtain the AppInfoProvider instance itself.
  private final Provider<AppInfoProvider> appInfoProvider;

  private LandingPageViewModel_Factory(Provider<OnboardingRouter> routerProvider,
      Provider<Environment> environmentProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.routerProvider = routerProvider;
    this.environmentProvider = environmentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public LandingPageViewModel get() {
    // Builds a fresh view model on each call; nothing is cached here.
    return newInstance(routerProvider.get(), environmentProvider.get(), userRepositoryProvider.get(), appInfoProvider.get());
  }

  public static LandingPageViewModel_Factory create(Provider<OnboardingRouter> routerProvider,
      Provider<Environment> environmentProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    return new LandingPageViewModel_Factory(routerProvider, environmentProvider, userRepositoryProvider, appInfoProvider);
  }

  // Skips the providers entirely, so all four values must already exist.
  public static LandingPageViewModel newInstance(OnboardingRouter router, Environment environment,
      UserRepository userRepository, AppInfoProvider appInfoProvider) {
    return new LandingPageViewModel(router, environment, userRepository, appInfoProvider);
  }
}
