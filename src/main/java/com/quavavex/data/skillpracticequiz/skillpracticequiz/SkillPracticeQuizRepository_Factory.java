/*
 * Creates SkillPracticeQuizRepository for Dagger by calling its constructor with a
 * SkillPracticeQuizRemoteDataSource taken from the provider passed to create. No module method or
 * null check sits in between: the constructor's result goes straight back to the caller.
 */
package com.quavavex.data.skillpracticequiz.skillpracticequiz;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillPracticeQuizRepository_Factory implements Factory<SkillPracticeQuizRepository> {
  private final Provider<SkillPracticeQuizRemoteDataSource> remoteDataSourceProvider;

  private SkillPracticeQuizRepository_Factory(
      Provider<SkillPracticeQuizRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SkillPracticeQuizRepository get() {
    // Each call builds a new repository around whichever data source the provider returns at that
    // time.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SkillPracticeQuizRepository_Factory create(
      Provider<SkillPracticeQuizRemoteDataSource> remoteDataSourceProvider) {
    return new SkillPracticeQuizRepository_Factory(remoteDataSourceProvider);
  }

  public static SkillPracticeQuizRepository newInstance(
      SkillPracticeQuizRemoteDataSource remoteDataSource) {
    return new SkillPracticeQuizRepository(remoteDataSource);
  }
}
