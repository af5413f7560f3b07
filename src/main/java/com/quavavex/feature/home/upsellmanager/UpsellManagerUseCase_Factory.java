/*
 * Builds UpsellManagerUseCase objects for Dagger: create stores three Provider handles, and each
 * get call asks every handle for its current value and passes the three results to newInstance,
 * which calls the use case constructor. Nothing is resolved when the factory is built, so the
 * providers are read only when a use case is requested.
 */
package com.quavavex.feature.home.upsellmanager;

import com.quavavex.feature.home.ieltsupsell.IeltsUpsellSectionUiStateUseCase;
import com.quavavex.feature.home.promo.PromoUpsellSectionUiStateUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpsellManagerUseCase_Factory implements Factory<UpsellManagerUseCase> {
  /**
   * Held unread until get runs, so a null handle passed to create only shows up later, as a
   * NullPointerException inside get.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IeltsUpsellSectionUiStateUseCase> ieltsUpsellSectionUiStateUseCaseProvider;

  private final Provider<PromoUpsellSectionUiStateUseCase> promoUpsellSectionUiStateUseCaseProvider;

  private UpsellManagerUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsUpsellSectionUiStateUseCase> ieltsUpsellSectionUiStateUseCaseProvider,
      Provider<PromoUpsellSectionUiStateUseCase> promoUpsellSectionUiStateUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ieltsUpsellSectionUiStateUseCaseProvider = ieltsUpsellSectionUiStateUseCaseProvider;
    this.promoUpsellSectionUiStateUseCaseProvider = promoUpsellSectionUiStateUseCaseProvider;
  }

  @Override
  public UpsellManagerUseCase get() {
    // Arguments evaluate left to right, so the dispatcher is fetched first; if any provider
    // throws, the later ones are not queried and no use case is built. Each call constructs a new
    // use case object.
    return newInstance(dispatcherProvider.get(), ieltsUpsellSectionUiStateUseCaseProvider.get(), promoUpsellSectionUiStateUseCaseProvider.get());
  }

  public static UpsellManagerUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsUpsellSectionUiStateUseCase> ieltsUpsellSectionUiStateUseCaseProvider,
      Provider<PromoUpsellSectionUiStateUseCase> promoUpsellSectionUiStateUseCaseProvider) {
    return new UpsellManagerUseCase_Factory(dispatcherProvider, ieltsUpsellSectionUiStateUseCaseProvider, promoUpsellSectionUiStateUseCaseProvider);
  }

  /**
   * Lets callers such as tests skip the providers and pass ready objects; it adds no checks of its
   * own before the constructor runs.
   */
  public static UpsellManagerUseCase newInstance(DispatcherProvider dispatcherProvider,
      IeltsUpsellSectionUiStateUseCase ieltsUpsellSectionUiStateUseCase,
      PromoUpsellSectionUiStateUseCase promoUpsellSectionUiStateUseCase) {
    return new UpsellManagerUseCase(dispatcherProvider, ieltsUpsellSectionUiStateUseCase, promoUpsellSectionUiStateUseCase);
  }
}
