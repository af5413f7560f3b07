/*
 * Supplies ErrorResponseHandlerImpl to Dagger, building a new one around a Moshi instance taken
 * from the stored provider on each get call; newInstance does the same for a caller that already
 * has a Moshi.
 */
package com.quavavex.data.core;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorResponseHandlerImpl_Factory implements Factory<ErrorResponseHandlerImpl> {
  private final Provider<Moshi> moshiProvider;

  private ErrorResponseHandlerImpl_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ErrorResponseHandlerImpl get() {
    return newInstance(moshiProvider.get());
  }

  public static ErrorResponseHandlerImpl_Factory create(Provider<Moshi> moshiProvider) {
    return new ErrorResponseHandlerImpl_Factory(moshiProvider);
  }

  public static ErrorResponseHandlerImpl newInstance(Moshi moshi) {
    return new ErrorResponseHandlerImpl(moshi);
  }
}
