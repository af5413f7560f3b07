/*
 * Dagger factory that builds the participant database from the application Context through the
 * module's provider method.
 */
package com.quavavex.database.lessonparticipant;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDatabase$lesson_participantFactory implements Factory<LessonParticipantDatabase> {
  /**
   * Supplies the application Context qualified in the module.
   */
  private final Provider<Context> contextProvider;

  private LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDatabase$lesson_participantFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonParticipantDatabase get() {
    // Each call runs Room's builder again; this class keeps no instance, so sharing comes from the
    // singleton scope around it.
    return provideLessonParticipantDatabase$lesson_participant(contextProvider.get());
  }

  public static LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDatabase$lesson_participantFactory create(
      Provider<Context> contextProvider) {
    return new LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDatabase$lesson_participantFactory(contextProvider);
  }

  /**
   * The module result is checked for null before it is returned.
   */
  public static LessonParticipantDatabase provideLessonParticipantDatabase$lesson_participant(Context context) {
    return Preconditions.checkNotNullFromProvides(LessonParticipantDatabaseModule.Companion.provideLessonParticipantDatabase$lesson_participant(context));
  }
}
