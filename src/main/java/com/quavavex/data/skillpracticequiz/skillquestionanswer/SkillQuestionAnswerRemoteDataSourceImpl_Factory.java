/*
 * Produces SkillQuestionAnswerRemoteDataSourceImpl objects for Dagger. create stores providers for
 * the response handler, the answer API and the role provider, and get resolves all three and
 * forwards them to newInstance. Nothing is resolved during create, and every get call returns a
 * new data source built from whatever the providers return at that moment.
 */
package com.quavavex.data.skillpracticequiz.skillquestionanswer;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillQuestionAnswerRemoteDataSourceImpl_Factory implements Factory<SkillQuestionAnswerRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> responseHandlerProvider;

  private final Provider<SkillQuestionAnswerApi> apiProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private SkillQuestionAnswerRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> responseHandlerProvider,
      Provider<SkillQuestionAnswerApi> apiProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    this.responseHandlerProvider = responseHandlerProvider;
    this.apiProvider = apiProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public SkillQuestionAnswerRemoteDataSourceImpl get() {
    // Each call fetches a value from every provider in turn. The argument order (response handler,
    // API, role provider) has to match the constructor that newInstance invokes.
    return newInstance(responseHandlerProvider.get(), apiProvider.get(), authRoleProvider.get());
  }

  public static SkillQuestionAnswerRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> responseHandlerProvider,
      Provider<SkillQuestionAnswerApi> apiProvider,
      Provider<AuthRoleProvider> authRoleProvider) {
    return new SkillQuestionAnswerRemoteDataSourceImpl_Factory(responseHandlerProvider, apiProvider, authRoleProvider);
  }

  /**
   * Builds the data source directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static SkillQuestionAnswerRemoteDataSourceImpl newInstance(
      ErrorResponseHandler responseHandler, SkillQuestionAnswerApi api,
      AuthRoleProvider authRoleProvider) {
    return new SkillQuestionAnswerRemoteDataSourceImpl(responseHandler, api, authRoleProvider);
  }
}
