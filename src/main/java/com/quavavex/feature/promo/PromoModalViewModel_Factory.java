/*
 * Supplies PromoModalViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * ServerEnvironment and a PromoRouter. create stores them, and get resolves each in that order on
 * every call. newInstance forwards the three values unchanged to the view model constructor.
 */
package com.quavavex.feature.promo;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoModalViewModel_Factory implements Factory<PromoModalViewModel> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<PromoRouter> promoRouterProvider;

  private PromoModalViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<PromoRouter> promoRouterProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.promoRouterProvider = promoRouterProvider;
  }

  @Override
  public PromoModalViewModel get() {
    // Every call resolves all three providers and builds a new view model.
    return newInstance(stateHandleProvider.get(), serverEnvironmentProvider.get(), promoRouterProvider.get());
  }

  public static PromoModalViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<PromoRouter> promoRouterProvider) {
    return new PromoModalViewModel_Factory(stateHandleProvider, serverEnvironmentProvider, promoRouterProvider);
  }

  /**
   * Takes resolved values directly, so a view model can be built without going through any
   * provider.
   */
  public static PromoModalViewModel newInstance(SavedStateHandle stateHandle,
      ServerEnvironment serverEnvironment, PromoRouter promoRouter) {
    return new PromoModalViewModel(stateHandle, serverEnvironment, promoRouter);
  }
}
