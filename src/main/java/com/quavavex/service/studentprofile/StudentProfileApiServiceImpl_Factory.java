/*
 * Builds StudentProfileApiServiceImpl objects for Dagger by taking one GenericApiService, one
 * ResponseBodyConverter and one StudentProfileApi from their providers and passing them to the
 * service constructor. create() wraps the three providers. get() resolves them on each call.
 * newInstance() is the single constructor path, and callers that already hold the three values can
 * use it directly.
 */
package com.quavavex.service.studentprofile;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentProfileApiServiceImpl_Factory implements Factory<StudentProfileApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<StudentProfileApi> studentProfileApiProvider;

  /**
   * Private, so create() is the only way to get a factory. The providers are stored unresolved,
   * and nothing is fetched until get() runs.
   */
  private StudentProfileApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentProfileApi> studentProfileApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.studentProfileApiProvider = studentProfileApiProvider;
  }

  @Override
  public StudentProfileApiServiceImpl get() {
    // Every call asks each provider again, so the providers decide whether the arguments are
    // shared between service instances. The arguments must stay in the constructor's order.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), studentProfileApiProvider.get());
  }

  public static StudentProfileApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentProfileApi> studentProfileApiProvider) {
    return new StudentProfileApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, studentProfileApiProvider);
  }

  public static StudentProfileApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, StudentProfileApi studentProfileApi) {
    return new StudentProfileApiServiceImpl(genericApi, responseBodyConverter, studentProfileApi);
  }
}
