/*
 * Builds the remote data source for user lesson stats from an auth role provider, the lesson stats
 * API service and an error response handler. create stores the three providers, and each get draws
 * one value from every provider and passes them to newInstance, which calls the data source
 * constructor.
 */
package com.quavavex.data.userlessonstats;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.userlessonstats.UserLessonStatsApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserLessonStatsRemoteDataSourceImpl_Factory implements Factory<UserLessonStatsRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<UserLessonStatsApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  /**
   * Private; create is the only way to construct the factory.
   */
  private UserLessonStatsRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserLessonStatsApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserLessonStatsRemoteDataSourceImpl get() {
    // Dependencies are read in constructor order: auth roles, then the API service, then the error
    // handler. A new data source is built on every call.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static UserLessonStatsRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider,
      Provider<UserLessonStatsApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new UserLessonStatsRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static UserLessonStatsRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      UserLessonStatsApiService apiService, ErrorResponseHandler errorHandler) {
    return new UserLessonStatsRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
