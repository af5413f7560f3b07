/*
 * Dagger wiring for lesson modules. Both bindings are @Singleton, so the component shares one
 * LessonModuleApiServiceImpl and one Retrofit proxy for LessonModuleApi.
 */
package com.quavavex.service.lessonmodule.di

import com.quavavex.service.lessonmodule.LessonModuleApi
import com.quavavex.service.lessonmodule.LessonModuleApiService
import com.quavavex.service.lessonmodule.LessonModuleApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class LessonModuleServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindLessonModuleApiService(impl: LessonModuleApiServiceImpl): LessonModuleApiService

    companion object {
        /**
         * create() is Retrofit's reified Kotlin extension; it infers LessonModuleApi from the
         * declared return type.
         */
        @Provides
        @Singleton
        @JvmName("provideLessonModuleApi\$lesson_module")
        internal fun provideLessonModuleApi(retrofit: Retrofit): LessonModuleApi = retrofit.create()
    }
}
