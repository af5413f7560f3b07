/*
 * Dagger factory that gets the lesson DAO by taking the database from its provider and passing it
 * to the module's DAO method.
 */
package com.quavavex.database.lessonv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LessonV2DatabaseModule_Companion_ProvideLessonV2DaoFactory implements Factory<LessonV2Dao> {
  /**
   * Asked for a database again on each get().
   */
  private final Provider<LessonV2Database> lessonV2DatabaseProvider;

  private LessonV2DatabaseModule_Companion_ProvideLessonV2DaoFactory(
      Provider<LessonV2Database> lessonV2DatabaseProvider) {
    this.lessonV2DatabaseProvider = lessonV2DatabaseProvider;
  }

  @Override
  public LessonV2Dao get() {
    // Looks up the database, then reads its DAO.
    return provideLessonV2Dao(lessonV2DatabaseProvider.get());
  }

  public static LessonV2DatabaseModule_Companion_ProvideLessonV2DaoFactory create(
      Provider<LessonV2Database> lessonV2DatabaseProvider) {
    return new LessonV2DatabaseModule_Companion_ProvideLessonV2DaoFactory(lessonV2DatabaseProvider);
  }

  /**
   * Throws if the module method returns null, so injection sites never receive a null DAO.
   */
  public static LessonV2Dao provideLessonV2Dao(LessonV2Database lessonV2Database) {
    return Preconditions.checkNotNullFromProvides(LessonV2DatabaseModule.Companion.provideLessonV2Dao(lessonV2Database));
  }
}
