/*
 * Creates LocalCurrencyExchangeDataSourceImpl objects from an Android Context and a Moshi instance
 * supplied by injected providers. get resolves both and forwards them to newInstance, which runs
 * the constructor. create is the only way to obtain the factory because its constructor is
 * private.
 */
package com.quavavex.data.currencyexchange;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalCurrencyExchangeDataSourceImpl_Factory implements Factory<LocalCurrencyExchangeDataSourceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private LocalCurrencyExchangeDataSourceImpl_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LocalCurrencyExchangeDataSourceImpl get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static LocalCurrencyExchangeDataSourceImpl_Factory create(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new LocalCurrencyExchangeDataSourceImpl_Factory(contextProvider, moshiProvider);
  }

  public static LocalCurrencyExchangeDataSourceImpl newInstance(Context context, Moshi moshi) {
    // Public and static, so code that already holds a Context and a Moshi can build the data
    // source without any providers.
    return new LocalCurrencyExchangeDataSourceImpl(context, moshi);
  }
}
