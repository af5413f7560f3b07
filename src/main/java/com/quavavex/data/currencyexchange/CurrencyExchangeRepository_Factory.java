/*
 * Supplies CurrencyExchangeRepository instances by combining a CurrencyExchangeDataSource and a
 * LocalCurrencyExchangeDataSource taken from injected providers. create stores both providers, get
 * resolves them in order and hands them to newInstance, and newInstance calls the repository
 * constructor directly.
 */
package com.quavavex.data.currencyexchange;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrencyExchangeRepository_Factory implements Factory<CurrencyExchangeRepository> {
  private final Provider<CurrencyExchangeDataSource> dataSourceProvider;

  private final Provider<LocalCurrencyExchangeDataSource> localDataSourceProvider;

  private CurrencyExchangeRepository_Factory(Provider<CurrencyExchangeDataSource> dataSourceProvider,
      Provider<LocalCurrencyExchangeDataSource> localDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CurrencyExchangeRepository get() {
    // Both providers are queried on every call, so a new repository is built each time and nothing
    // is cached here.
    return newInstance(dataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CurrencyExchangeRepository_Factory create(
      Provider<CurrencyExchangeDataSource> dataSourceProvider,
      Provider<LocalCurrencyExchangeDataSource> localDataSourceProvider) {
    return new CurrencyExchangeRepository_Factory(dataSourceProvider, localDataSourceProvider);
  }

  public static CurrencyExchangeRepository newInstance(CurrencyExchangeDataSource dataSource,
      LocalCurrencyExchangeDataSource localDataSource) {
    return new CurrencyExchangeRepository(dataSource, localDataSource);
  }
}
