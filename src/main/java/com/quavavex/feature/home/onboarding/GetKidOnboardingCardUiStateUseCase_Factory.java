/*
 * Builds GetKidOnboardingCardUiStateUseCase for Dagger from three providers: a router, an Android
 * Context and a dispatcher source. create wraps the providers. Each get call pulls one value from
 * every provider and hands them to newInstance, which calls the constructor directly.
 */
package com.quavavex.feature.home.onboarding;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetKidOnboardingCardUiStateUseCase_Factory implements Factory<GetKidOnboardingCardUiStateUseCase> {
  private final Provider<OnboardingCardRouter> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory. It only stores
   * the providers, so nothing is resolved until get runs.
   */
  private GetKidOnboardingCardUiStateUseCase_Factory(Provider<OnboardingCardRouter> routerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetKidOnboardingCardUiStateUseCase get() {
    // Each call resolves all three providers again, in the constructor's argument order, and
    // returns a new use case.
    return newInstance(routerProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static GetKidOnboardingCardUiStateUseCase_Factory create(
      Provider<OnboardingCardRouter> routerProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetKidOnboardingCardUiStateUseCase_Factory(routerProvider, contextProvider, dispatcherProvider);
  }

  public static GetKidOnboardingCardUiStateUseCase newInstance(OnboardingCardRouter router,
      Context context, DispatcherProvider dispatcher) {
    return new GetKidOnboardingCardUiStateUseCase(router, context, dispatcher);
  }
}
