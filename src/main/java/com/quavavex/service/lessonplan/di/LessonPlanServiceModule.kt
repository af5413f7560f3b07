/*
 * Wires the lesson plan service for Dagger: it binds the implementation to its interface and
 * provides the Retrofit proxy.
 */
package com.quavavex.service.lessonplan.di

import com.quavavex.service.lessonplan.LessonPlanApi
import com.quavavex.service.lessonplan.LessonPlanApiService
import com.quavavex.service.lessonplan.LessonPlanApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
internal abstract class LessonPlanServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindLessonPlanApiService(impl: LessonPlanApiServiceImpl): LessonPlanApiService

    companion object {
        @Provides
        @Singleton
        @JvmName("provideLessonPlanApi\$lesson_plan")
        internal fun provideLessonPlanApi(retrofit: Retrofit): LessonPlanApi = retrofit.create()
    }
}
