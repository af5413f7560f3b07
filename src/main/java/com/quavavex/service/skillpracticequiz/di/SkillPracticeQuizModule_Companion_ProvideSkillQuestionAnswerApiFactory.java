/*
 * Supplies SkillQuestionAnswerApi to Dagger in the same way as its sibling quiz factory: get
 * fetches a Retrofit from its provider and passes it through provideSkillQuestionAnswerApi to the
 * module companion. Whether both factories receive the same Retrofit depends on how their
 * providers are bound.
 */
package com.quavavex.service.skillpracticequiz.di;

import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SkillPracticeQuizModule_Companion_ProvideSkillQuestionAnswerApiFactory implements Factory<SkillQuestionAnswerApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SkillPracticeQuizModule_Companion_ProvideSkillQuestionAnswerApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkillQuestionAnswerApi get() {
    return provideSkillQuestionAnswerApi(retrofitProvider.get());
  }

  public static SkillPracticeQuizModule_Companion_ProvideSkillQuestionAnswerApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SkillPracticeQuizModule_Companion_ProvideSkillQuestionAnswerApiFactory(retrofitProvider);
  }

  public static SkillQuestionAnswerApi provideSkillQuestionAnswerApi(Retrofit retrofit) {
    // A null result from the companion method makes checkNotNullFromProvides throw, so every
    // SkillQuestionAnswerApi this factory hands out is non-null.
    return Preconditions.checkNotNullFromProvides(SkillPracticeQuizModule.Companion.provideSkillQuestionAnswerApi(retrofit));
  }
}
