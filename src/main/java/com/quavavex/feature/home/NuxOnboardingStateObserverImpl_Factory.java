/*
 * Builds NuxOnboardingStateObserverImpl objects from a NuxOnboardingStateCheckUseCase and a
 * DispatcherProvider. Both providers stay unresolved until get(). get() fetches the check use case
 * first, then the dispatcher provider, and passes them to newInstance. Each call returns a new
 * observer.
 */
package com.quavavex.feature.home;

import com.quavavex.domain.paidtrial.NuxOnboardingStateCheckUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NuxOnboardingStateObserverImpl_Factory implements Factory<NuxOnboardingStateObserverImpl> {
  private final Provider<NuxOnboardingStateCheckUseCase> onboardingStateCheckUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private NuxOnboardingStateObserverImpl_Factory(
      Provider<NuxOnboardingStateCheckUseCase> onboardingStateCheckUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.onboardingStateCheckUseCaseProvider = onboardingStateCheckUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NuxOnboardingStateObserverImpl get() {
    // If the check-use-case provider throws, the dispatcher provider is never queried and no
    // observer is built.
    return newInstance(onboardingStateCheckUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static NuxOnboardingStateObserverImpl_Factory create(
      Provider<NuxOnboardingStateCheckUseCase> onboardingStateCheckUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NuxOnboardingStateObserverImpl_Factory(onboardingStateCheckUseCaseProvider, dispatcherProvider);
  }

  /**
   * This method is static, so an observer can be built without a factory instance. It performs no
   * checks and passes both arguments straight through to the constructor.
   */
  public static NuxOnboardingStateObserverImpl newInstance(
      NuxOnboardingStateCheckUseCase onboardingStateCheckUseCase,
      DispatcherProvider dispatcherProvider) {
    return new NuxOnboardingStateObserverImpl(onboardingStateCheckUseCase, dispatcherProvider);
  }
}
