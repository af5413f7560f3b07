/*
 * Provides CurrencyExchangeRepository through the companion provider method of
 * CurrencyExchangeDataModule rather than through a constructor. get resolves the
 * CurrencyExchangeDataSource and LocalCurrencyExchangeDataSource providers. The static
 * provideCurrencyExchangeRepository then forwards them to the module method and null-checks what
 * it returns.
 */
package com.quavavex.data.currencyexchange.di;

import com.quavavex.data.currencyexchange.CurrencyExchangeDataSource;
import com.quavavex.data.currencyexchange.CurrencyExchangeRepository;
import com.quavavex.data.currencyexchange.LocalCurrencyExchangeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CurrencyExchangeDataModule_Companion_ProvideCurrencyExchangeRepositoryFactory implements Factory<CurrencyExchangeRepository> {
  private final Provider<CurrencyExchangeDataSource> dataSourceProvider;

  private final Provider<LocalCurrencyExchangeDataSource> localDataSourceProvider;

  private CurrencyExchangeDataModule_Companion_ProvideCurrencyExchangeRepositoryFactory(
      Provider<CurrencyExchangeDataSource> dataSourceProvider,
      Provider<LocalCurrencyExchangeDataSource> localDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CurrencyExchangeRepository get() {
    // Each get call resolves both providers again and invokes the module method anew; this class
    // caches nothing between calls.
    return provideCurrencyExchangeRepository(dataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CurrencyExchangeDataModule_Companion_ProvideCurrencyExchangeRepositoryFactory create(
      Provider<CurrencyExchangeDataSource> dataSourceProvider,
      Provider<LocalCurrencyExchangeDataSource> localDataSourceProvider) {
    return new CurrencyExchangeDataModule_Companion_ProvideCurrencyExchangeRepositoryFactory(dataSourceProvider, localDataSourceProvider);
  }

  public static CurrencyExchangeRepository provideCurrencyExchangeRepository(
      CurrencyExchangeDataSource dataSource, LocalCurrencyExchangeDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null repository therefore fails here, when it is injected, instead of surfacing later in a
    // caller.
    return Preconditions.checkNotNullFromProvides(CurrencyExchangeDataModule.Companion.provideCurrencyExchangeRepository(dataSource, localDataSource));
  }
}
