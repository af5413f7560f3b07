/*
 * Builds LessonParticipantApi for Dagger by reading the injected Retrofit provider and calling the
 * module's companion function.
 */
package com.quavavex.service.lessonparticipant.di;

import com.quavavex.service.lessonparticipant.LessonParticipantApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LessonParticipantModule_Companion_ProvideLessonParticipantApi$lesson_participantFactory implements Factory<LessonParticipantApi> {
  private final Provider<Retrofit> retrofitProvider;

  private LessonParticipantModule_Companion_ProvideLessonParticipantApi$lesson_participantFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LessonParticipantApi get() {
    // Each get reads Retrofit again and calls the companion function again; there is no caching at
    // this level.
    return provideLessonParticipantApi$lesson_participant(retrofitProvider.get());
  }

  public static LessonParticipantModule_Companion_ProvideLessonParticipantApi$lesson_participantFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LessonParticipantModule_Companion_ProvideLessonParticipantApi$lesson_participantFactory(retrofitProvider);
  }

  public static LessonParticipantApi provideLessonParticipantApi$lesson_participant(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null, so
    // a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(LessonParticipantModule.Companion.provideLessonParticipantApi$lesson_participant(retrofit));
  }
}
