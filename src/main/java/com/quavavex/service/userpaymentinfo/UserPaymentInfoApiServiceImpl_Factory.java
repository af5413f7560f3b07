/*
 * Builds UserPaymentInfoApiServiceImpl objects for Dagger from two providers, a
 * ResponseBodyConverter and a GenericApiService. create wraps the providers, and get takes one
 * value from each and calls newInstance. newInstance invokes the constructor directly.
 */
package com.quavavex.service.userpaymentinfo;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPaymentInfoApiServiceImpl_Factory implements Factory<UserPaymentInfoApiServiceImpl> {
  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<GenericApiService> genericApiProvider;

  private UserPaymentInfoApiServiceImpl_Factory(
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.genericApiProvider = genericApiProvider;
  }

  @Override
  public UserPaymentInfoApiServiceImpl get() {
    // The converter goes first and the generic API service second, matching the constructor's
    // parameter order. Because the two types differ, swapping the providers here would not
    // compile.
    return newInstance(responseBodyConverterProvider.get(), genericApiProvider.get());
  }

  public static UserPaymentInfoApiServiceImpl_Factory create(
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    return new UserPaymentInfoApiServiceImpl_Factory(responseBodyConverterProvider, genericApiProvider);
  }

  public static UserPaymentInfoApiServiceImpl newInstance(
      ResponseBodyConverter responseBodyConverter, GenericApiService genericApi) {
    return new UserPaymentInfoApiServiceImpl(responseBodyConverter, genericApi);
  }
}
