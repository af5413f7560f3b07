/*
 * Supplies LoadLegalConsentScreenUseCase instances through Dagger's Factory interface. It holds
 * providers for the legal consent repository, another use case, EnsureClientAppRegisteredUseCase,
 * and a dispatcher provider. get() resolves all three and passes them to newInstance, which
 * constructs the screen use case. Because the nested use case also arrives through a Provider, it
 * is only built, or fetched from its scope, when get() runs.
 */
package com.quavavex.domain.legalconsent;

import com.quavavex.data.legalconsent.LegalConsentRepository;
import com.quavavex.domain.platform.EnsureClientAppRegisteredUseCase;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadLegalConsentScreenUseCase_Factory implements Factory<LoadLegalConsentScreenUseCase> {
  private final Provider<LegalConsentRepository> legalConsentRepositoryProvider;

  private final Provider<EnsureClientAppRegisteredUseCase> ensureClientAppRegisteredUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private LoadLegalConsentScreenUseCase_Factory(
      Provider<LegalConsentRepository> legalConsentRepositoryProvider,
      Provider<EnsureClientAppRegisteredUseCase> ensureClientAppRegisteredUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.legalConsentRepositoryProvider = legalConsentRepositoryProvider;
    this.ensureClientAppRegisteredUseCaseProvider = ensureClientAppRegisteredUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadLegalConsentScreenUseCase get() {
    // Resolves the repository, then the client-app registration use case, then the dispatcher
    // provider. This order must match newInstance's parameters, and each call returns a separate
    // instance.
    return newInstance(legalConsentRepositoryProvider.get(), ensureClientAppRegisteredUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static LoadLegalConsentScreenUseCase_Factory create(
      Provider<LegalConsentRepository> legalConsentRepositoryProvider,
      Provider<EnsureClientAppRegisteredUseCase> ensureClientAppRegisteredUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LoadLegalConsentScreenUseCase_Factory(legalConsentRepositoryProvider, ensureClientAppRegisteredUseCaseProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, so it is the path to use when building the use case by
   * hand without going through providers.
   */
  public static LoadLegalConsentScreenUseCase newInstance(
      LegalConsentRepository legalConsentRepository,
      EnsureClientAppRegisteredUseCase ensureClientAppRegisteredUseCase,
      DispatcherProvider dispatcherProvider) {
    return new LoadLegalConsentScreenUseCase(legalConsentRepository, ensureClientAppRegisteredUseCase, dispatcherProvider);
  }
}
