/*
 * Dagger factory that builds CamAiRemoteDataSourceImpl from a CamAiApiService and an
 * ErrorResponseHandler. Both providers are held and resolved only when get() runs, service first,
 * so each call yields a new data source. create() wraps the providers in a new factory, and
 * newInstance() constructs directly from already resolved dependencies.
 */
package com.quavavex.data.camai;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.camai.CamAiApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CamAiRemoteDataSourceImpl_Factory implements Factory<CamAiRemoteDataSourceImpl> {
  private final Provider<CamAiApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  public CamAiRemoteDataSourceImpl_Factory(Provider<CamAiApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CamAiRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static CamAiRemoteDataSourceImpl_Factory create(
      Provider<CamAiApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new CamAiRemoteDataSourceImpl_Factory(apiServiceProvider, errorHandlerProvider);
  }

  public static CamAiRemoteDataSourceImpl newInstance(CamAiApiService apiService,
      ErrorResponseHandler errorHandler) {
    return new CamAiRemoteDataSourceImpl(apiService, errorHandler);
  }
}
