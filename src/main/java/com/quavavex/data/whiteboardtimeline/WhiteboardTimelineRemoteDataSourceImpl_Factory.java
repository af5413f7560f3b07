/*
 * Produces WhiteboardTimelineRemoteDataSourceImpl for Dagger from providers of the auth role
 * source, the whiteboard timeline API service and the error response handler. create keeps the
 * three providers. get() resolves them and calls newInstance, which runs the constructor.
 */
package com.quavavex.data.whiteboardtimeline;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.whiteboardtimeline.WhiteboardTimelineApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhiteboardTimelineRemoteDataSourceImpl_Factory implements Factory<WhiteboardTimelineRemoteDataSourceImpl> {
  /**
   * Despite the field name, this holds a Provider of AuthRoleProvider, and its value is only
   * fetched in get().
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<WhiteboardTimelineApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private WhiteboardTimelineRemoteDataSourceImpl_Factory(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<WhiteboardTimelineApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WhiteboardTimelineRemoteDataSourceImpl get() {
    // Arguments follow constructor order: auth role, then API service, then error handler. Each
    // call yields a new data source, since nothing is stored.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static WhiteboardTimelineRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<WhiteboardTimelineApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new WhiteboardTimelineRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Builds the data source from concrete values, bypassing the providers.
   */
  public static WhiteboardTimelineRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      WhiteboardTimelineApiService apiService, ErrorResponseHandler errorHandler) {
    return new WhiteboardTimelineRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
