/*
 * Constructs SessionRemoteDataSourceImpl for Dagger from four dependencies: the role provider, the
 * session API service, the error response handler and the request builder. create stores one
 * provider for each. get resolves all four and hands them to newInstance in the order the
 * constructor declares them. No null check is applied to the result, because a constructor call
 * cannot yield null.
 */
package com.quavavex.data.session;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.session.SessionApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionRemoteDataSourceImpl_Factory implements Factory<SessionRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<SessionApiService> sessionApiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * The constructor is private, so instances can only be made through create.
   */
  private SessionRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<SessionApiService> sessionApiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    this.authRoleProvider = authRoleProvider;
    this.sessionApiServiceProvider = sessionApiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
  }

  @Override
  public SessionRemoteDataSourceImpl get() {
    // Java evaluates the arguments left to right, so the four providers are resolved in that
    // order. If one of them throws, the later ones are never asked and no data source is built.
    return newInstance(authRoleProvider.get(), sessionApiServiceProvider.get(), errorHandlerProvider.get(), apiRequestBuilderProvider.get());
  }

  public static SessionRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<SessionApiService> sessionApiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider) {
    return new SessionRemoteDataSourceImpl_Factory(authRoleProvider, sessionApiServiceProvider, errorHandlerProvider, apiRequestBuilderProvider);
  }

  /**
   * This static entry point skips the providers entirely, for callers that already hold all four
   * dependencies.
   */
  public static SessionRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      SessionApiService sessionApiService, ErrorResponseHandler errorHandler,
      ApiRequestBuilder apiRequestBuilder) {
    return new SessionRemoteDataSourceImpl(authRoleProvider, sessionApiService, errorHandler, apiRequestBuilder);
  }
}
