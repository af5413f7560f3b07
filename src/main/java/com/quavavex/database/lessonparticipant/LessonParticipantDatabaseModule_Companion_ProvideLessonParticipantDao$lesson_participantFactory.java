/*
 * Dagger factory that gets the participant DAO by taking the database from its provider and
 * passing it to the module's DAO method.
 */
package com.quavavex.database.lessonparticipant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDao$lesson_participantFactory implements Factory<LessonParticipantDao> {
  /**
   * Resolved on each get(), so the database's own scope decides whether it is shared.
   */
  private final Provider<LessonParticipantDatabase> lessonParticipantDatabaseProvider;

  private LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDao$lesson_participantFactory(
      Provider<LessonParticipantDatabase> lessonParticipantDatabaseProvider) {
    this.lessonParticipantDatabaseProvider = lessonParticipantDatabaseProvider;
  }

  @Override
  public LessonParticipantDao get() {
    // Gets the database first, then the DAO from it.
    return provideLessonParticipantDao$lesson_participant(lessonParticipantDatabaseProvider.get());
  }

  /**
   * Built only through this method; the constructor is private.
   */
  public static LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDao$lesson_participantFactory create(
      Provider<LessonParticipantDatabase> lessonParticipantDatabaseProvider) {
    return new LessonParticipantDatabaseModule_Companion_ProvideLessonParticipantDao$lesson_participantFactory(lessonParticipantDatabaseProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null DAO never reaches
   * an injection site.
   */
  public static LessonParticipantDao provideLessonParticipantDao$lesson_participant(LessonParticipantDatabase lessonParticipantDatabase) {
    return Preconditions.checkNotNullFromProvides(LessonParticipantDatabaseModule.Companion.provideLessonParticipantDao$lesson_participant(lessonParticipantDatabase));
  }
}
