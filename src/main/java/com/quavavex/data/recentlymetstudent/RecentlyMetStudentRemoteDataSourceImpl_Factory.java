/*
 * Supplies RecentlyMetStudentRemoteDataSourceImpl objects to the injection graph from three
 * providers: the role provider, the API service and the error handler. create stores the
 * providers, and get resolves each one at call time. get then forwards the values to newInstance,
 * which runs the constructor.
 */
package com.quavavex.data.recentlymetstudent;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.recentlymetstudent.RecentlyMetStudentApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyMetStudentRemoteDataSourceImpl_Factory implements Factory<RecentlyMetStudentRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<RecentlyMetStudentApi> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Only create can reach this constructor; it keeps the providers without calling them.
   */
  private RecentlyMetStudentRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<RecentlyMetStudentApi> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RecentlyMetStudentRemoteDataSourceImpl get() {
    // Providers are resolved in the order role provider, API, error handler. A failure in any of
    // them propagates out of get before the constructor runs.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static RecentlyMetStudentRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<RecentlyMetStudentApi> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new RecentlyMetStudentRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  /**
   * Builds the data source from objects already in hand, skipping the providers entirely;
   * parameter order must match the constructor.
   */
  public static RecentlyMetStudentRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      RecentlyMetStudentApi apiService, ErrorResponseHandler errorHandler) {
    return new RecentlyMetStudentRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
