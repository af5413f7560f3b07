/*
 * Builds SprigRemoteDataSourceImpl instances from three dependencies: the Sprig API service, a
 * request builder and an error-response handler. The providers are captured once through create.
 * Every get() call then resolves each of them and passes the results to newInstance, which calls
 * the constructor directly.
 */
package com.quavavex.data.sprig;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.sprig.SprigApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SprigRemoteDataSourceImpl_Factory implements Factory<SprigRemoteDataSourceImpl> {
  private final Provider<SprigApiService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private SprigRemoteDataSourceImpl_Factory(Provider<SprigApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SprigRemoteDataSourceImpl get() {
    // Dependencies are resolved in constructor order on every call, so each get() returns a new
    // SprigRemoteDataSourceImpl, and no instance is retained by this factory.
    return newInstance(apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static SprigRemoteDataSourceImpl_Factory create(
      Provider<SprigApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new SprigRemoteDataSourceImpl_Factory(apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Public so callers that already hold concrete dependencies can construct the data source
   * without going through providers.
   */
  public static SprigRemoteDataSourceImpl newInstance(SprigApiService apiService,
      ApiRequestBuilder apiRequestBuilder, ErrorResponseHandler errorHandler) {
    return new SprigRemoteDataSourceImpl(apiService, apiRequestBuilder, errorHandler);
  }
}
