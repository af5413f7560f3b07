/*
 * Builds UserHappyMomentServiceImpl objects for Dagger from three providers: a GenericApiService,
 * a ResponseBodyConverter and a UserHappyMomentApi. The static create method stores the providers,
 * and get pulls one value from each and hands them to newInstance. newInstance calls the
 * constructor directly, so code that already holds the three values can skip the providers.
 */
package com.quavavex.service.userhappymoment;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserHappyMomentServiceImpl_Factory implements Factory<UserHappyMomentServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<UserHappyMomentApi> apiProvider;

  private UserHappyMomentServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserHappyMomentApi> apiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserHappyMomentServiceImpl get() {
    // Calls every provider each time, in the order the constructor takes its arguments; whether
    // the service receives shared or fresh dependencies depends on how those providers are scoped.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), apiProvider.get());
  }

  public static UserHappyMomentServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserHappyMomentApi> apiProvider) {
    return new UserHappyMomentServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, apiProvider);
  }

  public static UserHappyMomentServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, UserHappyMomentApi api) {
    return new UserHappyMomentServiceImpl(genericApi, responseBodyConverter, api);
  }
}
