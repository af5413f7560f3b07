/*
 * Builds UserFeedbackRemoteDataSourceImpl objects from the three providers held since create. get
 * resolves the role provider, the feedback service and the error handler, then newInstance hands
 * them to the constructor. Only get reads the providers, so the dependencies are obtained at
 * request time.
 */
package com.quavavex.data.userfeedback;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.userfeedback.UserFeedbackService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFeedbackRemoteDataSourceImpl_Factory implements Factory<UserFeedbackRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserFeedbackService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private UserFeedbackRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserFeedbackService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserFeedbackRemoteDataSourceImpl get() {
    // Each call constructs a separate data source from the values the providers return at that
    // moment.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static UserFeedbackRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserFeedbackService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new UserFeedbackRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Static entry point for building the object from already resolved dependencies, bypassing the
   * providers entirely.
   */
  public static UserFeedbackRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      UserFeedbackService apiService, ErrorResponseHandler errorHandler) {
    return new UserFeedbackRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
