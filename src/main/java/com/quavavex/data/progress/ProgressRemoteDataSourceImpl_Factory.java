/*
 * Produces ProgressRemoteDataSourceImpl objects for Dagger from a ProgressService and an
 * ErrorResponseHandler. create wraps both providers, and get reads them on each call and hands the
 * values to newInstance, which calls the constructor.
 */
package com.quavavex.data.progress;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.progress.ProgressService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressRemoteDataSourceImpl_Factory implements Factory<ProgressRemoteDataSourceImpl> {
  private final Provider<ProgressService> serviceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private; instances come only from create, which keeps the providers unchanged.
   */
  private ProgressRemoteDataSourceImpl_Factory(Provider<ProgressService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProgressRemoteDataSourceImpl get() {
    // Fetches the service, then the handler, and returns a new data source each time.
    return newInstance(serviceProvider.get(), errorHandlerProvider.get());
  }

  public static ProgressRemoteDataSourceImpl_Factory create(
      Provider<ProgressService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new ProgressRemoteDataSourceImpl_Factory(serviceProvider, errorHandlerProvider);
  }

  public static ProgressRemoteDataSourceImpl newInstance(ProgressService service,
      ErrorResponseHandler errorHandler) {
    return new ProgressRemoteDataSourceImpl(service, errorHandler);
  }
}
