/*
 * Provides LessonV2Api to Dagger: get() takes a Retrofit from the stored provider and passes it
 * through provideLessonV2Api$lesson_v2. That method calls LessonV2Module.Companion and rejects a
 * null result.
 */
package com.quavavex.service.lessonv2.di;

import com.quavavex.service.lessonv2.LessonV2Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LessonV2Module_Companion_ProvideLessonV2Api$lesson_v2Factory implements Factory<LessonV2Api> {
  private final Provider<Retrofit> retrofitProvider;

  private LessonV2Module_Companion_ProvideLessonV2Api$lesson_v2Factory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LessonV2Api get() {
    return provideLessonV2Api$lesson_v2(retrofitProvider.get());
  }

  public static LessonV2Module_Companion_ProvideLessonV2Api$lesson_v2Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new LessonV2Module_Companion_ProvideLessonV2Api$lesson_v2Factory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides checks the companion's return value, so a null from the module fails
   * here with NullPointerException rather than at the point of use.
   */
  public static LessonV2Api provideLessonV2Api$lesson_v2(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LessonV2Module.Companion.provideLessonV2Api$lesson_v2(retrofit));
  }
}
