/*
 * Builds LearningTeamRemoteDataSourceImpl objects for Dagger from an AuthRoleProvider, the
 * learning-team API service and an ErrorResponseHandler. The constructor is private, so create is
 * the only way to obtain a factory. get resolves the three stored providers and hands their values
 * to newInstance, which calls the data source constructor directly. Code that already holds the
 * three dependencies can call newInstance without any providers.
 */
package com.quavavex.data.learningteam;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.learningteam.LearningTeamApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningTeamRemoteDataSourceImpl_Factory implements Factory<LearningTeamRemoteDataSourceImpl> {
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<LearningTeamApiService> apiServiceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private LearningTeamRemoteDataSourceImpl_Factory(Provider<AuthRoleProvider> authRoleProvider,
      Provider<LearningTeamApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    this.authRoleProvider = authRoleProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LearningTeamRemoteDataSourceImpl get() {
    // Every call asks each provider again and builds a new data source. Whether the three
    // dependencies are shared between instances is decided by the providers, not here. Arguments
    // are evaluated left to right, in the constructor's parameter order.
    return newInstance(authRoleProvider.get(), apiServiceProvider.get(), errorHandlerProvider.get());
  }

  public static LearningTeamRemoteDataSourceImpl_Factory create(
      Provider<AuthRoleProvider> authRoleProvider, Provider<LearningTeamApiService> apiServiceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider) {
    return new LearningTeamRemoteDataSourceImpl_Factory(authRoleProvider, apiServiceProvider, errorHandlerProvider);
  }

  public static LearningTeamRemoteDataSourceImpl newInstance(AuthRoleProvider authRoleProvider,
      LearningTeamApiService apiService, ErrorResponseHandler errorHandler) {
    return new LearningTeamRemoteDataSourceImpl(authRoleProvider, apiService, errorHandler);
  }
}
