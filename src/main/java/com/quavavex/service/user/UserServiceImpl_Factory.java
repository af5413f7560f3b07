/*
 * Assembles UserServiceImpl for Dagger from three providers: a GenericApiService, a
 * ResponseBodyConverter and a UserApi. get resolves all three on each call and hands them to
 * newInstance, which calls the constructor in that same argument order.
 */
package com.quavavex.service.user;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserServiceImpl_Factory implements Factory<UserServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  /**
   * Supplies the UserApi, which is passed to UserServiceImpl as its third argument, trackingApi.
   */
  private final Provider<UserApi> trackingApiProvider;

  public UserServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserApi> trackingApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.trackingApiProvider = trackingApiProvider;
  }

  @Override
  public UserServiceImpl get() {
    // Java evaluates these arguments left to right, starting with genericApi. If one provider
    // throws, the later providers are never called and no service is built.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), trackingApiProvider.get());
  }

  public static UserServiceImpl_Factory create(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserApi> trackingApiProvider) {
    return new UserServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, trackingApiProvider);
  }

  public static UserServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, UserApi trackingApi) {
    return new UserServiceImpl(genericApi, responseBodyConverter, trackingApi);
  }
}
