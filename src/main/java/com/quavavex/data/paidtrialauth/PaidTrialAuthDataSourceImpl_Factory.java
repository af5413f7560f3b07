/*
 * Builds PaidTrialAuthDataSourceImpl objects for Dagger from four providers: the API service, the
 * auth role provider, the request builder and the error handler. create only stores the providers.
 * Each get call pulls a value from every provider and passes them to newInstance, which calls the
 * constructor in that fixed argument order. Nothing is cached here, so whether get returns the
 * same object twice depends on the providers and on how the component scopes this binding.
 */
package com.quavavex.data.paidtrialauth;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;
import com.velradex.paidauthtrial.PaidTrialAuthApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaidTrialAuthDataSourceImpl_Factory implements Factory<PaidTrialAuthDataSourceImpl> {
  private final Provider<PaidTrialAuthApiService> apiServiceProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private, so instances come only through create. The providers are held and not resolved, so
   * nothing is built until get is called.
   */
  private PaidTrialAuthDataSourceImpl_Factory(
      Provider<PaidTrialAuthApiService> apiServiceProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authRoleProvider = authRoleProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PaidTrialAuthDataSourceImpl get() {
    // Resolves the providers left to right in constructor order. If any provider throws, no data
    // source is built.
    return newInstance(apiServiceProvider.get(), authRoleProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static PaidTrialAuthDataSourceImpl_Factory create(
      Provider<PaidTrialAuthApiService> apiServiceProvider,
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new PaidTrialAuthDataSourceImpl_Factory(apiServiceProvider, authRoleProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Builds the data source directly from dependencies that are already resolved. The argument
   * order must match the constructor.
   */
  public static PaidTrialAuthDataSourceImpl newInstance(PaidTrialAuthApiService apiService,
      AuthRoleProvider authRoleProvider, ApiRequestBuilder apiRequestBuilder,
      ErrorResponseHandler errorHandler) {
    return new PaidTrialAuthDataSourceImpl(apiService, authRoleProvider, apiRequestBuilder, errorHandler);
  }
}
