/*
 * Gives Dagger the UserLessonStatsApi by taking a Retrofit from its provider and passing it to
 * UserLessonStatsServiceModule.Companion. The constructor is private, so instances come only from
 * create.
 */
package com.quavavex.service.userlessonstats.di;

import com.quavavex.service.userlessonstats.UserLessonStatsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserLessonStatsServiceModule_Companion_ProvideUserLessonStatsApi$user_lesson_statsFactory implements Factory<UserLessonStatsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private UserLessonStatsServiceModule_Companion_ProvideUserLessonStatsApi$user_lesson_statsFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserLessonStatsApi get() {
    // The Retrofit is fetched anew from the provider on each get, then handed to the static
    // provide method.
    return provideUserLessonStatsApi$user_lesson_stats(retrofitProvider.get());
  }

  public static UserLessonStatsServiceModule_Companion_ProvideUserLessonStatsApi$user_lesson_statsFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserLessonStatsServiceModule_Companion_ProvideUserLessonStatsApi$user_lesson_statsFactory(retrofitProvider);
  }

  public static UserLessonStatsApi provideUserLessonStatsApi$user_lesson_stats(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserLessonStatsServiceModule.Companion.provideUserLessonStatsApi$user_lesson_stats(retrofit));
  }
}
