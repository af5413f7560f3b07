/*
 * Builds an ApiRequestBuilder for Dagger around a Moshi instance: get resolves the stored Moshi
 * provider and passes it to newInstance, which calls the constructor, so each get returns a new
 * builder.
 */
package com.quavavex.service.core;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiRequestBuilder_Factory implements Factory<ApiRequestBuilder> {
  private final Provider<Moshi> moshiProvider;

  private ApiRequestBuilder_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ApiRequestBuilder get() {
    return newInstance(moshiProvider.get());
  }

  public static ApiRequestBuilder_Factory create(Provider<Moshi> moshiProvider) {
    return new ApiRequestBuilder_Factory(moshiProvider);
  }

  public static ApiRequestBuilder newInstance(Moshi moshi) {
    return new ApiRequestBuilder(moshi);
  }
}
