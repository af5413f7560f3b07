/*
 * Supplies StudentTutorStatApiServiceImpl objects to the dependency graph. A factory is made
 * through create, which stores three providers. Each get asks every provider for its current value
 * and passes the three to newInstance, which calls the service constructor. Nothing is cached
 * here, so every get returns a new service object.
 */
package com.quavavex.service.studenttutorstat;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentTutorStatApiServiceImpl_Factory implements Factory<StudentTutorStatApiServiceImpl> {
  private final Provider<StudentTutorStatApi> studentTutorStatApiProvider;

  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  /**
   * Private, so create is the only way to build this factory; the providers are stored as given,
   * without null checks.
   */
  private StudentTutorStatApiServiceImpl_Factory(
      Provider<StudentTutorStatApi> studentTutorStatApiProvider,
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.studentTutorStatApiProvider = studentTutorStatApiProvider;
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public StudentTutorStatApiServiceImpl get() {
    // Java evaluates arguments left to right, so the API provider is asked first and the converter
    // provider last; if any provider throws, no service is built.
    return newInstance(studentTutorStatApiProvider.get(), genericApiProvider.get(), responseBodyConverterProvider.get());
  }

  public static StudentTutorStatApiServiceImpl_Factory create(
      Provider<StudentTutorStatApi> studentTutorStatApiProvider,
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new StudentTutorStatApiServiceImpl_Factory(studentTutorStatApiProvider, genericApiProvider, responseBodyConverterProvider);
  }

  /**
   * Builds the service straight from ready values, with no providers; the parameter order follows
   * the service constructor.
   */
  public static StudentTutorStatApiServiceImpl newInstance(StudentTutorStatApi studentTutorStatApi,
      GenericApiService genericApi, ResponseBodyConverter responseBodyConverter) {
    return new StudentTutorStatApiServiceImpl(studentTutorStatApi, genericApi, responseBodyConverter);
  }
}
