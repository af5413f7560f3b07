/*
 * Supplies GetOnboardingCardUiStateUseCase to Dagger from four providers. One of them yields
 * another use case, GetPaidTrialOnboardingCardItemUseCase, so that use case must be obtainable
 * before this one can be built. create stores the providers. get resolves each of them and passes
 * the results to newInstance, which does nothing but invoke the constructor.
 */
package com.quavavex.feature.home.onboarding;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOnboardingCardUiStateUseCase_Factory implements Factory<GetOnboardingCardUiStateUseCase> {
  private final Provider<OnboardingCardRouter> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the nested paid-trial item use case. It is resolved on every get, so whether calls
   * share one instance depends on how this provider is bound.
   */
  private final Provider<GetPaidTrialOnboardingCardItemUseCase> getPaidTrialOnboardingCardItemUseCaseProvider;

  private GetOnboardingCardUiStateUseCase_Factory(Provider<OnboardingCardRouter> routerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPaidTrialOnboardingCardItemUseCase> getPaidTrialOnboardingCardItemUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getPaidTrialOnboardingCardItemUseCaseProvider = getPaidTrialOnboardingCardItemUseCaseProvider;
  }

  @Override
  public GetOnboardingCardUiStateUseCase get() {
    // Providers are read in the constructor's parameter order: router, context, dispatcher, then
    // the nested use case. A new object comes back on every call.
    return newInstance(routerProvider.get(), contextProvider.get(), dispatcherProvider.get(), getPaidTrialOnboardingCardItemUseCaseProvider.get());
  }

  public static GetOnboardingCardUiStateUseCase_Factory create(
      Provider<OnboardingCardRouter> routerProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPaidTrialOnboardingCardItemUseCase> getPaidTrialOnboardingCardItemUseCaseProvider) {
    return new GetOnboardingCardUiStateUseCase_Factory(routerProvider, contextProvider, dispatcherProvider, getPaidTrialOnboardingCardItemUseCaseProvider);
  }

  public static GetOnboardingCardUiStateUseCase newInstance(OnboardingCardRouter router,
      Context context, DispatcherProvider dispatcher,
      GetPaidTrialOnboardingCardItemUseCase getPaidTrialOnboardingCardItemUseCase) {
    return new GetOnboardingCardUiStateUseCase(router, context, dispatcher, getPaidTrialOnboardingCardItemUseCase);
  }
}
