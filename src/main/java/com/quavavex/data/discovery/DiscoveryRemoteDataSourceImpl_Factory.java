/*
 * Builds DiscoveryRemoteDataSourceImpl objects for Dagger. The API service and error-handler
 * Providers are stored, and every get() resolves both and passes them to newInstance, which calls
 * the constructor directly. create() wraps the Providers in a new factory, and newInstance()
 * serves callers that already have both dependencies.
 */
package com.quavavex.data.discovery;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.discovery.DiscoveryApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryRemoteDataSourceImpl_Factory implements Factory<DiscoveryRemoteDataSourceImpl> {
  private final Provider<DiscoveryApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  public DiscoveryRemoteDataSourceImpl_Factory(Provider<DiscoveryApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DiscoveryRemoteDataSourceImpl get() {
    // Nothing is cached, so each call builds a new data source from freshly resolved dependencies.
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static DiscoveryRemoteDataSourceImpl_Factory create(
      Provider<DiscoveryApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new DiscoveryRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  public static DiscoveryRemoteDataSourceImpl newInstance(DiscoveryApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new DiscoveryRemoteDataSourceImpl(apiService, errorHandler);
  }
}
