/*
 * Provides a CurrencyExchangeApi by passing a Retrofit to the companion method
 * provideAnalyticsApi$currency_exchange. get() reads the Retrofit provider on every call and
 * delegates to the static method, which callers can also use on its own.
 */
package com.quavavex.service.currencyexchange.di;

import com.quavavex.service.currencyexchange.CurrencyExchangeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CurrencyExchangeApiModule_Companion_ProvideAnalyticsApi$currency_exchangeFactory implements Factory<CurrencyExchangeApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CurrencyExchangeApiModule_Companion_ProvideAnalyticsApi$currency_exchangeFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CurrencyExchangeApi get() {
    return provideAnalyticsApi$currency_exchange(retrofitProvider.get());
  }

  public static CurrencyExchangeApiModule_Companion_ProvideAnalyticsApi$currency_exchangeFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CurrencyExchangeApiModule_Companion_ProvideAnalyticsApi$currency_exchangeFactory(retrofitProvider);
  }

  public static CurrencyExchangeApi provideAnalyticsApi$currency_exchange(Retrofit retrofit) {
    // A null result from the module method becomes an exception here, so consumers never receive a
    // null CurrencyExchangeApi.
    return Preconditions.checkNotNullFromProvides(CurrencyExchangeApiModule.Companion.provideAnalyticsApi$currency_exchange(retrofit));
  }
}
