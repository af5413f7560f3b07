/*
 * Dagger factory that supplies the Status JsonAdapter by calling the module's companion provide
 * method. That method needs no inputs, so the factory holds no state, and create() returns one
 * shared instance from InstanceHolder. The JVM builds that instance the first time the holder
 * class is used. get() keeps nothing: each call builds a new adapter, and a null result would
 * throw NullPointerException.
 */
package com.quavavex.service.lessonintent.di;

import com.quavavex.service.lessonintent.models.Status;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonIntentServiceModule_Companion_ProvideLessonIntentStatusJsonAdapter$lesson_intentFactory implements Factory<JsonAdapter<Status>> {
  @Override
  public JsonAdapter<Status> get() {
    return provideLessonIntentStatusJsonAdapter$lesson_intent();
  }

  public static LessonIntentServiceModule_Companion_ProvideLessonIntentStatusJsonAdapter$lesson_intentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<Status> provideLessonIntentStatusJsonAdapter$lesson_intent() {
    return Preconditions.checkNotNullFromProvides(LessonIntentServiceModule.Companion.provideLessonIntentStatusJsonAdapter$lesson_intent());
  }

  private static final class InstanceHolder {
    static final LessonIntentServiceModule_Companion_ProvideLessonIntentStatusJsonAdapter$lesson_intentFactory INSTANCE = new LessonIntentServiceModule_Companion_ProvideLessonIntentStatusJsonAdapter$lesson_intentFactory();
  }
}
