/*
 * Builds PromoCampaignRemoteDataSourceImpl for Dagger from four dependencies: an auth role
 * provider, the promo campaign API service, a request builder and the error handler. The factory
 * stores one provider per dependency. get resolves all four in declaration order and hands them to
 * newInstance, which calls the constructor. The constructor is private, so create is the only way
 * to obtain a factory.
 */
package com.quavavex.data.campaign;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.campaign.PromoCampaignApiService;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCampaignRemoteDataSourceImpl_Factory implements Factory<PromoCampaignRemoteDataSourceImpl> {
  /**
   * Holds a Provider of AuthRoleProvider; calling get on it yields the AuthRoleProvider instance
   * that is passed to the data source.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<PromoCampaignApiService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private PromoCampaignRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<PromoCampaignApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PromoCampaignRemoteDataSourceImpl get() {
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), errorHandlerProvider.get());
  }

  public static PromoCampaignRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<PromoCampaignApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new PromoCampaignRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, errorHandlerProvider);
  }

  /**
   * Argument order must match the constructor: auth role provider, API service, request builder,
   * error handler.
   */
  public static PromoCampaignRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      PromoCampaignApiService apiService, ApiRequestBuilder apiRequestBuilder,
      ErrorResponseHandler errorHandler) {
    return new PromoCampaignRemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, errorHandler);
  }
}
