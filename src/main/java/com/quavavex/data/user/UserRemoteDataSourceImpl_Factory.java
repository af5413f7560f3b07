/*
 * Supplies UserRemoteDataSourceImpl objects to Dagger from five dependencies: the role provider,
 * the user API service, a request builder, a locale provider and an error handler. create stores
 * one Provider for each, get resolves all five and passes them to newInstance, and newInstance
 * runs the constructor. Code that already holds the five objects can call newInstance directly.
 */
package com.quavavex.data.user;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.user.UserApiService;
import com.quavavex.user.AuthRoleProvider;
import com.quavavex.utils.LocaleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRemoteDataSourceImpl_Factory implements Factory<UserRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserApiService> apiServiceProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * The constructor is private, so instances of this factory come only from create.
   */
  private UserRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider, Provider<LocaleProvider> localeProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.localeProvider = localeProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    // All five Providers are resolved on every call before the constructor runs; an exception from
    // any one stops the data source from being built, and each successful call yields a separate
    // instance.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), apiRequestBuilderProvider.get(), localeProvider.get(), errorHandlerProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserApiService> apiServiceProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider, Provider<LocaleProvider> localeProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new UserRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, apiRequestBuilderProvider, localeProvider, errorHandlerProvider);
  }

  public static UserRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      UserApiService apiService, ApiRequestBuilder apiRequestBuilder, LocaleProvider localeProvider,
      ErrorResponseHandler errorHandler) {
    // The five arguments must stay in the constructor's order, with the request builder and locale
    // provider between the API service and the error handler.
    return new UserRemoteDataSourceImpl(authRoleProvider, apiService, apiRequestBuilder, localeProvider, errorHandler);
  }
}
