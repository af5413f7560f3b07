/*
 * Supplies Dagger with an OnboardingCoordinator by resolving a user session manager and an
 * onboarding navigator from stored providers and passing them to CoordinatorModule.INSTANCE, whose
 * result is checked for null.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.OnboardingCoordinator;
import com.quavavex.navigationimpl.navigators.OnboardingNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideOnboardingCoordinatorFactory implements Factory<OnboardingCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() is called.
   */
  private CoordinatorModule_ProvideOnboardingCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
  }

  @Override
  public OnboardingCoordinator get() {
    // Session manager is resolved before the navigator, in the order provideOnboardingCoordinator
    // declares its parameters; nothing is reused from an earlier call.
    return provideOnboardingCoordinator(userSessionManagerProvider.get(), onboardingNavigatorProvider.get());
  }

  public static CoordinatorModule_ProvideOnboardingCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider) {
    return new CoordinatorModule_ProvideOnboardingCoordinatorFactory(userSessionManagerProvider, onboardingNavigatorProvider);
  }

  public static OnboardingCoordinator provideOnboardingCoordinator(
      UserSessionManager userSessionManager, OnboardingNavigator onboardingNavigator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // callers of this method and of get() never see null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideOnboardingCoordinator(userSessionManager, onboardingNavigator));
  }
}
