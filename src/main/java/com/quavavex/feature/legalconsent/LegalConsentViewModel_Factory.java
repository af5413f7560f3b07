/*
 * Builds LegalConsentViewModel instances from two providers, one for the repository and one for
 * the router. create wraps the providers in a factory, get pulls one value from each and passes
 * them to newInstance, which calls the constructor.
 */
package com.quavavex.feature.legalconsent;

import com.quavavex.data.legalconsent.LegalConsentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalConsentViewModel_Factory implements Factory<LegalConsentViewModel> {
  private final Provider<LegalConsentRepository> legalConsentRepositoryProvider;

  private final Provider<LegalConsentRouter> routerProvider;

  private LegalConsentViewModel_Factory(
      Provider<LegalConsentRepository> legalConsentRepositoryProvider,
      Provider<LegalConsentRouter> routerProvider) {
    this.legalConsentRepositoryProvider = legalConsentRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LegalConsentViewModel get() {
    // Each call asks both providers again and returns a new view model; no instance is cached
    // here.
    return newInstance(legalConsentRepositoryProvider.get(), routerProvider.get());
  }

  public static LegalConsentViewModel_Factory create(
      Provider<LegalConsentRepository> legalConsentRepositoryProvider,
      Provider<LegalConsentRouter> routerProvider) {
    return new LegalConsentViewModel_Factory(legalConsentRepositoryProvider, routerProvider);
  }

  /**
   * Static, so callers holding plain dependencies can build the view model without providers.
   */
  public static LegalConsentViewModel newInstance(LegalConsentRepository legalConsentRepository,
      LegalConsentRouter router) {
    return new LegalConsentViewModel(legalConsentRepository, router);
  }
}
