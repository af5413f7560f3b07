/*
 * Creates ResponseBodyConverterImpl objects for Dagger: get takes a Moshi from the stored provider
 * and passes it to newInstance, which calls the constructor, so every get yields a fresh
 * converter; create only wraps the provider.
 */
package com.quavavex.service.core;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResponseBodyConverterImpl_Factory implements Factory<ResponseBodyConverterImpl> {
  private final Provider<Moshi> moshiProvider;

  private ResponseBodyConverterImpl_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ResponseBodyConverterImpl get() {
    return newInstance(moshiProvider.get());
  }

  public static ResponseBodyConverterImpl_Factory create(Provider<Moshi> moshiProvider) {
    return new ResponseBodyConverterImpl_Factory(moshiProvider);
  }

  public static ResponseBodyConverterImpl newInstance(Moshi moshi) {
    return new ResponseBodyConverterImpl(moshi);
  }
}
