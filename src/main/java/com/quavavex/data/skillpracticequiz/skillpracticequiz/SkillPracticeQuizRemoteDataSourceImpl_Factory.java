/*
 * Builds SkillPracticeQuizRemoteDataSourceImpl for Dagger from an error response handler, the quiz
 * API and the role provider. create stores a provider for each. On every call, get resolves them
 * in that order before newInstance passes them to the constructor. Here the handler comes first
 * and the role provider last, so arguments must follow this order when the constructor changes.
 */
package com.quavavex.data.skillpracticequiz.skillpracticequiz;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuizApi;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillPracticeQuizRemoteDataSourceImpl_Factory implements Factory<SkillPracticeQuizRemoteDataSourceImpl> {
  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  private final Provider<SkillPracticeQuizApi> apiProvider;

  private final Provider<AuthRoleProvider> authRoleProvider;

  private SkillPracticeQuizRemoteDataSourceImpl_Factory(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<SkillPracticeQuizApi> apiProvider, Provider<AuthRoleProvider> authRoleProvider) {
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.apiProvider = apiProvider;
    this.authRoleProvider = authRoleProvider;
  }

  @Override
  public SkillPracticeQuizRemoteDataSourceImpl get() {
    // All three providers are resolved on every call, the handler before the API and the role
    // provider. A failure in an earlier one stops the rest from being resolved.
    return newInstance(errorResponseHandlerProvider.get(), apiProvider.get(), authRoleProvider.get());
  }

  public static SkillPracticeQuizRemoteDataSourceImpl_Factory create(
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<SkillPracticeQuizApi> apiProvider, Provider<AuthRoleProvider> authRoleProvider) {
    return new SkillPracticeQuizRemoteDataSourceImpl_Factory(errorResponseHandlerProvider, apiProvider, authRoleProvider);
  }

  /**
   * This static path lets a caller that already holds the three dependencies build the data source
   * without any providers.
   */
  public static SkillPracticeQuizRemoteDataSourceImpl newInstance(
      ErrorResponseHandler errorResponseHandler, SkillPracticeQuizApi api,
      AuthRoleProvider authRoleProvider) {
    return new SkillPracticeQuizRemoteDataSourceImpl(errorResponseHandler, api, authRoleProvider);
  }
}
