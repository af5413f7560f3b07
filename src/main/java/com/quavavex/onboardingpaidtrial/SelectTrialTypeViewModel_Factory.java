/*
 * Builds SelectTrialTypeViewModel instances from a router provider and a saved-state provider;
 * create stores both without resolving them, and each get resolves them and calls newInstance.
 */
package com.quavavex.onboardingpaidtrial;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectTrialTypeViewModel_Factory implements Factory<SelectTrialTypeViewModel> {
  private final Provider<OnboardingPaidTrialRouter> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SelectTrialTypeViewModel_Factory(Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectTrialTypeViewModel get() {
    // Both providers are asked again on every call, so each new view model gets whatever they
    // return at that moment.
    return newInstance(routerProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectTrialTypeViewModel_Factory create(
      Provider<OnboardingPaidTrialRouter> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectTrialTypeViewModel_Factory(routerProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds a router and a handle build the view model without providers.
   */
  public static SelectTrialTypeViewModel newInstance(OnboardingPaidTrialRouter router,
      SavedStateHandle savedStateHandle) {
    return new SelectTrialTypeViewModel(router, savedStateHandle);
  }
}
