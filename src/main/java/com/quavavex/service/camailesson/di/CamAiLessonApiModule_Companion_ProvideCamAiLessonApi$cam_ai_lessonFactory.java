/*
 * Dagger factory for CamAiLessonApi. create stores the Retrofit provider, and each get asks that
 * provider for a Retrofit and passes it to the module's companion method, so no instance is cached
 * between calls. The static provide method passes the result through checkNotNullFromProvides,
 * which throws a NullPointerException if the module returns null.
 */
package com.quavavex.service.camailesson.di;

import com.quavavex.service.camailesson.CamAiLessonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CamAiLessonApiModule_Companion_ProvideCamAiLessonApi$cam_ai_lessonFactory implements Factory<CamAiLessonApi> {
  private final Provider<Retrofit> retrofitProvider;

  private CamAiLessonApiModule_Companion_ProvideCamAiLessonApi$cam_ai_lessonFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CamAiLessonApi get() {
    return provideCamAiLessonApi$cam_ai_lesson(retrofitProvider.get());
  }

  public static CamAiLessonApiModule_Companion_ProvideCamAiLessonApi$cam_ai_lessonFactory create(Provider<Retrofit> retrofitProvider) {
    return new CamAiLessonApiModule_Companion_ProvideCamAiLessonApi$cam_ai_lessonFactory(retrofitProvider);
  }

  public static CamAiLessonApi provideCamAiLessonApi$cam_ai_lesson(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CamAiLessonApiModule.Companion.provideCamAiLessonApi$cam_ai_lesson(retrofit));
  }
}
