/*
 * Builds ChinaUserApiServiceImpl objects for Dagger from three providers: a GenericApiService, a
 * ResponseBodyConverter and a ChinaUserApi. create stores the providers, and each get() takes one
 * value from every provider and hands them to newInstance, which calls the constructor.
 */
package com.quavavex.service.user.china;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChinaUserApiServiceImpl_Factory implements Factory<ChinaUserApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<ChinaUserApi> userApiProvider;

  /**
   * Private, so create is the way to obtain a factory; the providers are only stored here, and
   * none is called yet.
   */
  private ChinaUserApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<ChinaUserApi> userApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ChinaUserApiServiceImpl get() {
    // Arguments are evaluated left to right, so the generic service provider is asked first; every
    // call builds a new service object.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), userApiProvider.get());
  }

  public static ChinaUserApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<ChinaUserApi> userApiProvider) {
    return new ChinaUserApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, userApiProvider);
  }

  public static ChinaUserApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, ChinaUserApi userApi) {
    return new ChinaUserApiServiceImpl(genericApi, responseBodyConverter, userApi);
  }
}
