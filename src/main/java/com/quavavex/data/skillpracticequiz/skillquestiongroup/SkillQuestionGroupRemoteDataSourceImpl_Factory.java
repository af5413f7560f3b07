/*
 * Builds SkillQuestionGroupRemoteDataSourceImpl objects for Dagger from providers of an error
 * handler, a group API service and a role provider. create only stores those providers, and each
 * get call resolves them in order and passes the results to newInstance, which runs the
 * constructor. Since a new data source is made on every get call, whether the dependencies are
 * shared is decided by the providers' own bindings.
 */
package com.quavavex.data.skillpracticequiz.skillquestiongroup;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroupApiService;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillQuestionGroupRemoteDataSourceImpl_Factory implements Factory<SkillQuestionGroupRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<SkillQuestionGroupApiService> apiServiceProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private SkillQuestionGroupRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<SkillQuestionGroupApiService> apiServiceProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public SkillQuestionGroupRemoteDataSourceImpl get() {
    // The order here (error handler, API service, role provider) must follow the constructor's
    // parameters, because newInstance forwards them unchanged.
    return newInstance(errorHandlerProvider.get(), apiServiceProvider.get(), authRoleProvider.get());
  }

  public static SkillQuestionGroupRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<SkillQuestionGroupApiService> apiServiceProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new SkillQuestionGroupRemoteDataSourceImpl_Factory(errorHandlerProvider, apiServiceProvider, authRoleProvider);
  }

  /**
   * A direct path to the constructor for callers that already have all three dependencies and need
   * no provider lookup.
   */
  public static SkillQuestionGroupRemoteDataSourceImpl newInstance(
      ErrorResponseHandler errorHandler, SkillQuestionGroupApiService apiService,
      AuthRoleProvider authRoleProvider) {
    return new SkillQuestionGroupRemoteDataSourceImpl(errorHandler, apiService, authRoleProvider);
  }
}
