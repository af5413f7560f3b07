/*
 * Supplies SkillQuestionGroupRepository instances for Dagger. get resolves a remote data source
 * and a CoroutineScope from the stored providers and passes them through newInstance to the
 * constructor. Each get call yields a separate repository, so any single shared instance or scope
 * must come from the bindings that feed the providers.
 */
package com.quavavex.data.skillpracticequiz.skillquestiongroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SkillQuestionGroupRepository_Factory implements Factory<SkillQuestionGroupRepository> {
  private final Provider<SkillQuestionGroupRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private SkillQuestionGroupRepository_Factory(
      Provider<SkillQuestionGroupRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SkillQuestionGroupRepository get() {
    // Resolves the data source first and the scope second, in the same order the constructor takes
    // them.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static SkillQuestionGroupRepository_Factory create(
      Provider<SkillQuestionGroupRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SkillQuestionGroupRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static SkillQuestionGroupRepository newInstance(
      SkillQuestionGroupRemoteDataSource remoteDataSource, CoroutineScope coroutineScope) {
    return new SkillQuestionGroupRepository(remoteDataSource, coroutineScope);
  }
}
