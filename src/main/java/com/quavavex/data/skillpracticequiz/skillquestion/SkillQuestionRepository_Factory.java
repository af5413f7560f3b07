/*
 * Supplies SkillQuestionRepository instances through Dagger. Each get call resolves a remote data
 * source and a CoroutineScope from stored providers and hands them to the constructor via
 * newInstance. Because get creates a new repository every time, reusing one repository or one
 * scope depends entirely on the bindings behind the providers.
 */
package com.quavavex.data.skillpracticequiz.skillquestion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SkillQuestionRepository_Factory implements Factory<SkillQuestionRepository> {
  private final Provider<SkillQuestionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private SkillQuestionRepository_Factory(
      Provider<SkillQuestionRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SkillQuestionRepository get() {
    // The data source is fetched before the scope, matching the order of the constructor's
    // parameters.
    return newInstance(remoteDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static SkillQuestionRepository_Factory create(
      Provider<SkillQuestionRemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SkillQuestionRepository_Factory(remoteDataSourceProvider, coroutineScopeProvider);
  }

  public static SkillQuestionRepository newInstance(SkillQuestionRemoteDataSource remoteDataSource,
      CoroutineScope coroutineScope) {
    return new SkillQuestionRepository(remoteDataSource, coroutineScope);
  }
}
