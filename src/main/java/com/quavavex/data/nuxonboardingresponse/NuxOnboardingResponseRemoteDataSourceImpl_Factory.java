/*
 * Builds NuxOnboardingResponseRemoteDataSourceImpl from four dependencies: an auth role provider,
 * the onboarding-response API service, an API request builder and an error response handler. The
 * factory holds providers for them and can only be obtained through create(), because its
 * constructor is private. get() resolves the four providers left to right in that order and passes
 * the results to newInstance, which invokes the constructor. The same argument order runs through
 * create, the constructor, get and newInstance.
 */
package com.quavavex.data.nuxonboardingresponse;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NuxOnboardingResponseRemoteDataSourceImpl_Factory implements Factory<NuxOnboardingResponseRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<NuxOnboardingResponseApiService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private NuxOnboardingResponseRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<NuxOnboardingResponseApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NuxOnboardingResponseRemoteDataSourceImpl get() {
    // No result is cached here, so every get() call resolves all four providers again and returns
    // a new data source.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static NuxOnboardingResponseRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<NuxOnboardingResponseApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new NuxOnboardingResponseRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  public static NuxOnboardingResponseRemoteDataSourceImpl newInstance(
      AuthRoleProvider authRoleProvider, NuxOnboardingResponseApiService apiService,
      ApiRequestBuilder apiRequestBuilder, ErrorResponseHandler errorHandler) {
    // Callers that already hold the four dependencies can call this method directly and skip the
    // providers.
    return new NuxOnboardingResponseRemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, errorHandler);
  }
}
