/*
 * Builds the outcome enum adapter for Dagger. It needs no inputs, so a single stateless factory
 * instance serves every caller.
 */
package com.quavavex.service.lessonparticipant.di;

import com.quavavex.service.lessonparticipant.LessonParticipant;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonParticipantModule_Companion_ProvideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantFactory implements Factory<JsonAdapter<LessonParticipant.Outcome>> {
  @Override
  public JsonAdapter<LessonParticipant.Outcome> get() {
    // Each get builds a new adapter. The @Singleton on the module method is what limits it to one
    // per component.
    return provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participant();
  }

  public static LessonParticipantModule_Companion_ProvideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantFactory create() {
    // Returns the shared instance from InstanceHolder instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<LessonParticipant.Outcome> provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participant() {
    return Preconditions.checkNotNullFromProvides(LessonParticipantModule.Companion.provideLessonParticipantOutcomeEnumJsonAdapter$lesson_participant());
  }

  /**
   * The JVM initialises the holder class on first access, so INSTANCE is created lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final LessonParticipantModule_Companion_ProvideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantFactory INSTANCE = new LessonParticipantModule_Companion_ProvideLessonParticipantOutcomeEnumJsonAdapter$lesson_participantFactory();
  }
}
