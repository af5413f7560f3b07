/*
 * Produces StudentProfileFieldApiServiceImpl objects from the same three dependencies as the
 * profile service: a GenericApiService, a ResponseBodyConverter and the StudentProfileApi. The
 * providers are captured once by create(). get() pulls a value from each on every request and
 * routes them through newInstance(), the one place that calls the constructor.
 */
package com.quavavex.service.studentprofile;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentProfileFieldApiServiceImpl_Factory implements Factory<StudentProfileFieldApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<StudentProfileApi> studentProfileApiProvider;

  /**
   * Only create() can reach this constructor. Holding providers rather than values defers every
   * lookup until get().
   */
  private StudentProfileFieldApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentProfileApi> studentProfileApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.studentProfileApiProvider = studentProfileApiProvider;
  }

  @Override
  public StudentProfileFieldApiServiceImpl get() {
    // A new service object is constructed on each call. Whether the three arguments are fresh or
    // reused depends only on how their providers are scoped.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), studentProfileApiProvider.get());
  }

  public static StudentProfileFieldApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentProfileApi> studentProfileApiProvider) {
    return new StudentProfileFieldApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, studentProfileApiProvider);
  }

  public static StudentProfileFieldApiServiceImpl newInstance(GenericApiService genericApi,
      ResponseBodyConverter responseBodyConverter, StudentProfileApi studentProfileApi) {
    return new StudentProfileFieldApiServiceImpl(genericApi, responseBodyConverter, studentProfileApi);
  }
}
