/*
 * Dagger module that provides CamAiLessonApi as a Retrofit proxy made from the injected Retrofit;
 * with no scope, each injection builds a new proxy.
 */
package com.quavavex.service.camailesson.di

import com.quavavex.service.camailesson.CamAiLessonApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CamAiLessonApiModule {
    companion object {
        @Provides
        @JvmName("provideCamAiLessonApi\$cam_ai_lesson")
        internal fun provideCamAiLessonApi(retrofit: Retrofit): CamAiLessonApi =
            retrofit.create(CamAiLessonApi::class.java)
    }
}
