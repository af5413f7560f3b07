/*
 * Builds StudentTutorStatRemoteDataSourceImpl objects on demand from two providers, one for the
 * API service and one for the error handler. Callers obtain a factory through create. Each get
 * call then pulls a current value from both providers and passes them to newInstance, which runs
 * the constructor.
 */
package com.quavavex.data.studenttutorstat;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.studenttutorstat.StudentTutorStatApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentTutorStatRemoteDataSourceImpl_Factory implements Factory<StudentTutorStatRemoteDataSourceImpl> {
  private final Provider<StudentTutorStatApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private StudentTutorStatRemoteDataSourceImpl_Factory(
      Provider<StudentTutorStatApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StudentTutorStatRemoteDataSourceImpl get() {
    // Every call constructs a new object. Whether the two dependencies are shared across calls
    // depends on what the providers return.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static StudentTutorStatRemoteDataSourceImpl_Factory create(
      Provider<StudentTutorStatApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new StudentTutorStatRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  public static StudentTutorStatRemoteDataSourceImpl newInstance(
      StudentTutorStatApiService apiService, ErrorResponseHandler errorHandler) {
    return new StudentTutorStatRemoteDataSourceImpl(apiService, errorHandler);
  }
}
