/*
 * Creates SkillQuestionAnswerRepository instances for Dagger from a single stored provider of the
 * remote data source. get resolves that provider and passes the result to newInstance, which calls
 * the constructor, so every get call returns a new repository.
 */
package com.quavavex.data.skillpracticequiz.skillquestionanswer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillQuestionAnswerRepository_Factory implements Factory<SkillQuestionAnswerRepository> {
  private final Provider<SkillQuestionAnswerRemoteDataSource> remoteDataSourceProvider;

  private SkillQuestionAnswerRepository_Factory(
      Provider<SkillQuestionAnswerRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SkillQuestionAnswerRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SkillQuestionAnswerRepository_Factory create(
      Provider<SkillQuestionAnswerRemoteDataSource> remoteDataSourceProvider) {
    return new SkillQuestionAnswerRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build the repository without a provider.
   */
  public static SkillQuestionAnswerRepository newInstance(
      SkillQuestionAnswerRemoteDataSource remoteDataSource) {
    return new SkillQuestionAnswerRepository(remoteDataSource);
  }
}
