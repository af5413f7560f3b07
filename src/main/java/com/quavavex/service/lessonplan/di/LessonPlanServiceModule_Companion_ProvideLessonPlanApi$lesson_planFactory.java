/*
 * Supplies a LessonPlanApi to Dagger by taking a Retrofit from the stored provider and handing it
 * to the module companion's provide method. get() waits to look up the Retrofit until a
 * LessonPlanApi is requested. The static helper lets callers that already hold a Retrofit skip the
 * provider.
 */
package com.quavavex.service.lessonplan.di;

import com.quavavex.service.lessonplan.LessonPlanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LessonPlanServiceModule_Companion_ProvideLessonPlanApi$lesson_planFactory implements Factory<LessonPlanApi> {
  private final Provider<Retrofit> retrofitProvider;

  private LessonPlanServiceModule_Companion_ProvideLessonPlanApi$lesson_planFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LessonPlanApi get() {
    return provideLessonPlanApi$lesson_plan(retrofitProvider.get());
  }

  public static LessonPlanServiceModule_Companion_ProvideLessonPlanApi$lesson_planFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LessonPlanServiceModule_Companion_ProvideLessonPlanApi$lesson_planFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the companion method returns null, so
   * a null never reaches an injection site.
   */
  public static LessonPlanApi provideLessonPlanApi$lesson_plan(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LessonPlanServiceModule.Companion.provideLessonPlanApi$lesson_plan(retrofit));
  }
}
