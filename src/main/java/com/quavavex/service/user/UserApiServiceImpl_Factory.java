/*
 * Assembles UserApiServiceImpl from four dependencies, each held as a provider: a
 * GenericApiService, a ResponseBodyConverter, a UserApi and a ResetPasswordApi. On each call,
 * get() resolves all four and passes them through newInstance to the constructor, so every call
 * builds a new service. Whether dependencies are shared is up to the providers. The constructor is
 * private, so create() is the only way to build the factory.
 */
package com.quavavex.service.user;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserApiServiceImpl_Factory implements Factory<UserApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<ResetPasswordApi> resetPasswordApiProvider;

  private UserApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserApi> userApiProvider, Provider<ResetPasswordApi> resetPasswordApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.userApiProvider = userApiProvider;
    this.resetPasswordApiProvider = resetPasswordApiProvider;
  }

  @Override
  public UserApiServiceImpl get() {
    // Providers are asked left to right, the generic service first and the reset-password API
    // last. If one throws, the later ones are not called and no service is built.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), userApiProvider.get(), resetPasswordApiProvider.get());
  }

  public static UserApiServiceImpl_Factory create(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<UserApi> userApiProvider, Provider<ResetPasswordApi> resetPasswordApiProvider) {
    return new UserApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, userApiProvider, resetPasswordApiProvider);
  }

  public static UserApiServiceImpl newInstance(GenericApiService genericApiService,
      ResponseBodyConverter responseBodyConverter, UserApi userApi,
      ResetPasswordApi resetPasswordApi) {
    return new UserApiServiceImpl(genericApiService, responseBodyConverter, userApi, resetPasswordApi);
  }
}
