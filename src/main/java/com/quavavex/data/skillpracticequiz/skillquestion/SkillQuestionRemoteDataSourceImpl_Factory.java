/*
 * Builds SkillQuestionRemoteDataSourceImpl objects for Dagger from three stored providers. create
 * wraps the providers, and get pulls one value from each and passes them to newInstance, which
 * calls the constructor. The providers are kept but not queried until get runs, so each get call
 * resolves the error handler, API service and role provider again and returns a new object. Any
 * sharing of those dependencies comes from how the providers behind them are scoped.
 */
package com.quavavex.data.skillpracticequiz.skillquestion;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestionApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillQuestionRemoteDataSourceImpl_Factory implements Factory<SkillQuestionRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<SkillQuestionApiService> apiServiceProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private SkillQuestionRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<SkillQuestionApiService> apiServiceProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public SkillQuestionRemoteDataSourceImpl get() {
    // The providers are read in constructor argument order, error handler first, so any change to
    // the constructor signature must be mirrored here and in newInstance.
    return newInstance(errorHandlerProvider.get(), apiServiceProvider.get(), authRoleProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory, and it does nothing
   * but store the providers.
   */
  public static SkillQuestionRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<SkillQuestionApiService> apiServiceProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new SkillQuestionRemoteDataSourceImpl_Factory(errorHandlerProvider, apiServiceProvider, authRoleProvider);
  }

  public static SkillQuestionRemoteDataSourceImpl newInstance(
      ErrorResponseHandler errorHandler, SkillQuestionApiService apiService,
      AuthRoleProvider authRoleProvider) {
    return new SkillQuestionRemoteDataSourceImpl(errorHandler, apiService, authRoleProvider);
  }
}
