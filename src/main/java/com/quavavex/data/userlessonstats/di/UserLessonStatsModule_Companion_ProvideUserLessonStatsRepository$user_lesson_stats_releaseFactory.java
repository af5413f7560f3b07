/*
 * Provides a UserLessonStatsRepository to Dagger. get() resolves a UserLessonStatsRemoteDataSource
 * and passes it to UserLessonStatsModule's companion provide method. The static method lets other
 * code get the same checked result without going through the provider.
 */
package com.quavavex.data.userlessonstats.di;

import com.quavavex.data.userlessonstats.UserLessonStatsRemoteDataSource;
import com.quavavex.data.userlessonstats.UserLessonStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLessonStatsModule_Companion_ProvideUserLessonStatsRepository$user_lesson_stats_releaseFactory implements Factory<UserLessonStatsRepository> {
  private final Provider<UserLessonStatsRemoteDataSource> remoteDataSourceProvider;

  public UserLessonStatsModule_Companion_ProvideUserLessonStatsRepository$user_lesson_stats_releaseFactory(
      Provider<UserLessonStatsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserLessonStatsRepository get() {
    // The data source is fetched from its provider on every call. Nothing is stored in the
    // factory, so each get() runs the module method again.
    return provideUserLessonStatsRepository$user_lesson_stats_release(remoteDataSourceProvider.get());
  }

  public static UserLessonStatsModule_Companion_ProvideUserLessonStatsRepository$user_lesson_stats_releaseFactory create(
      Provider<UserLessonStatsRemoteDataSource> remoteDataSourceProvider) {
    return new UserLessonStatsModule_Companion_ProvideUserLessonStatsRepository$user_lesson_stats_releaseFactory(remoteDataSourceProvider);
  }

  public static UserLessonStatsRepository provideUserLessonStatsRepository$user_lesson_stats_release(
      UserLessonStatsRemoteDataSource remoteDataSource) {
    // A null return from the module method throws a NullPointerException here instead of reaching
    // the code that asked for the repository.
    return Preconditions.checkNotNullFromProvides(UserLessonStatsModule.Companion.provideUserLessonStatsRepository$user_lesson_stats_release(remoteDataSource));
  }
}
