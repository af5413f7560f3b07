/*
 * Builds StartFreeTrialViewModel objects for Dagger from providers of the onboarding router and
 * local storage. The providers are stored untouched and resolved only in get, once each per call,
 * then passed to newInstance in constructor order.
 */
package com.quavavex.feature.onboarding.viewmodel;

import com.quavavex.feature.onboarding.navigation.OnboardingRouter;
import com.quavavex.storage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartFreeTrialViewModel_Factory implements Factory<StartFreeTrialViewModel> {
  private final Provider<OnboardingRouter> onboardingRouterProvider;

  private final Provider<LocalStorage> localStorageProvider;

  public StartFreeTrialViewModel_Factory(Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.onboardingRouterProvider = onboardingRouterProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public StartFreeTrialViewModel get() {
    // Router first, storage second, matching the StartFreeTrialViewModel constructor.
    return newInstance(onboardingRouterProvider.get(), localStorageProvider.get());
  }

  public static StartFreeTrialViewModel_Factory create(
      Provider<OnboardingRouter> onboardingRouterProvider,
      Provider<LocalStorage> localStorageProvider) {
    // Same as the constructor; a new factory per call.
    return new StartFreeTrialViewModel_Factory(onboardingRouterProvider, localStorageProvider);
  }

  public static StartFreeTrialViewModel newInstance(OnboardingRouter onboardingRouter,
      LocalStorage localStorage) {
    return new StartFreeTrialViewModel(onboardingRouter, localStorage);
  }
}
