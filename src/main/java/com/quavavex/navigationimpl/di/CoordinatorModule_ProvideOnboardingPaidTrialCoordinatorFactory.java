/*
 * Supplies Dagger with an OnboardingPaidTrialCoordinator, built by CoordinatorModule.INSTANCE from
 * a paid trial navigator and a user session manager. create wraps the providers, and get()
 * resolves them, navigator first, each time a coordinator is requested.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.OnboardingPaidTrialCoordinator;
import com.quavavex.navigationimpl.navigators.OnboardingPaidTrialNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideOnboardingPaidTrialCoordinatorFactory implements Factory<OnboardingPaidTrialCoordinator> {
  private final Provider<OnboardingPaidTrialNavigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Keeps the providers unresolved; create passes them in the same navigator-then-session order
   * used here and in get().
   */
  private CoordinatorModule_ProvideOnboardingPaidTrialCoordinatorFactory(
      Provider<OnboardingPaidTrialNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public OnboardingPaidTrialCoordinator get() {
    // Resolves both providers on each call, navigator then session manager, so no coordinator is
    // held by the factory between requests.
    return provideOnboardingPaidTrialCoordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideOnboardingPaidTrialCoordinatorFactory create(
      Provider<OnboardingPaidTrialNavigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideOnboardingPaidTrialCoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static OnboardingPaidTrialCoordinator provideOnboardingPaidTrialCoordinator(
      OnboardingPaidTrialNavigator navigator, UserSessionManager userSessionManager) {
    // A null from the module method is rejected with a NullPointerException; any other result is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideOnboardingPaidTrialCoordinator(navigator, userSessionManager));
  }
}
