/*
 * Builds GetCurrencyUseCase objects around a CurrencyExchangeRepository taken from the stored
 * provider; each get() call asks the provider once and constructs a new use case.
 */
package com.quavavex.analytics.china;

import com.quavavex.data.currencyexchange.CurrencyExchangeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrencyUseCase_Factory implements Factory<GetCurrencyUseCase> {
  private final Provider<CurrencyExchangeRepository> repositoryProvider;

  private GetCurrencyUseCase_Factory(Provider<CurrencyExchangeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrencyUseCase get() {
    // Whether use cases share one repository depends on what the provider returns; this factory
    // keeps no instance itself.
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrencyUseCase_Factory create(
      Provider<CurrencyExchangeRepository> repositoryProvider) {
    return new GetCurrencyUseCase_Factory(repositoryProvider);
  }

  public static GetCurrencyUseCase newInstance(CurrencyExchangeRepository repository) {
    return new GetCurrencyUseCase(repository);
  }
}
