/*
 * Supplies ExperimentRemoteDataSourceImpl objects to Dagger by pairing an ExperimentService with
 * an ErrorResponseHandler. create wraps the two providers, and get() pulls one value from each and
 * hands them to newInstance, which calls the constructor.
 */
package com.quavavex.data.experiment;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.experiment.ExperimentService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentRemoteDataSourceImpl_Factory implements Factory<ExperimentRemoteDataSourceImpl> {
  private final Provider<ExperimentService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * The constructor is private, so instances come only from create, and the two final provider
   * fields are set once here.
   */
  private ExperimentRemoteDataSourceImpl_Factory(Provider<ExperimentService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ExperimentRemoteDataSourceImpl get() {
    // The service is fetched before the handler, and each call returns a new data source.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static ExperimentRemoteDataSourceImpl_Factory create(
      Provider<ExperimentService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new ExperimentRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  public static ExperimentRemoteDataSourceImpl newInstance(ExperimentService apiService,
      ErrorResponseHandler errorHandler) {
    return new ExperimentRemoteDataSourceImpl(apiService, errorHandler);
  }
}
