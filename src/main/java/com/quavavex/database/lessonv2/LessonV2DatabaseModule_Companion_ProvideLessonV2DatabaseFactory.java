/*
 * Dagger factory that builds the lesson database from the application Context through the module's
 * provider method.
 */
package com.quavavex.database.lessonv2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LessonV2DatabaseModule_Companion_ProvideLessonV2DatabaseFactory implements Factory<LessonV2Database> {
  /**
   * Supplies the application Context qualified in the module.
   */
  private final Provider<Context> contextProvider;

  private LessonV2DatabaseModule_Companion_ProvideLessonV2DatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonV2Database get() {
    // Each call runs the module method again, and with it Room's builder.
    return provideLessonV2Database(contextProvider.get());
  }

  public static LessonV2DatabaseModule_Companion_ProvideLessonV2DatabaseFactory create(
      Provider<Context> contextProvider) {
    return new LessonV2DatabaseModule_Companion_ProvideLessonV2DatabaseFactory(contextProvider);
  }

  /**
   * The built database is checked for null before it is returned.
   */
  public static LessonV2Database provideLessonV2Database(Context context) {
    return Preconditions.checkNotNullFromProvides(LessonV2DatabaseModule.Companion.provideLessonV2Database(context));
  }
}
