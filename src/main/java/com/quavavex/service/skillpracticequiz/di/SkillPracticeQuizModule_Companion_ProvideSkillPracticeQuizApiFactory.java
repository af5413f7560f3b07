/*
 * Supplies SkillPracticeQuizApi to Dagger by passing a Retrofit, fetched from the stored provider
 * on each get, to the skill practice quiz module's companion method. The static
 * provideSkillPracticeQuizApi lets callers outside the graph make the same call with a Retrofit
 * they already hold.
 */
package com.quavavex.service.skillpracticequiz.di;

import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuizApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SkillPracticeQuizModule_Companion_ProvideSkillPracticeQuizApiFactory implements Factory<SkillPracticeQuizApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SkillPracticeQuizModule_Companion_ProvideSkillPracticeQuizApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkillPracticeQuizApi get() {
    return provideSkillPracticeQuizApi(retrofitProvider.get());
  }

  public static SkillPracticeQuizModule_Companion_ProvideSkillPracticeQuizApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SkillPracticeQuizModule_Companion_ProvideSkillPracticeQuizApiFactory(retrofitProvider);
  }

  public static SkillPracticeQuizApi provideSkillPracticeQuizApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the companion returns null, so a module that fails to
    // build the API is reported where it is provided, not where it is used.
    return Preconditions.checkNotNullFromProvides(SkillPracticeQuizModule.Companion.provideSkillPracticeQuizApi(retrofit));
  }
}
