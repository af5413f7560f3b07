/*
 * Dagger module for lesson stats. It binds the service interface to its implementation and builds
 * the Retrofit API, both once per component because of @Singleton.
 */
package com.quavavex.service.userlessonstats.di

import com.quavavex.service.userlessonstats.UserLessonStatsApi
import com.quavavex.service.userlessonstats.UserLessonStatsApiService
import com.quavavex.service.userlessonstats.UserLessonStatsApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class UserLessonStatsServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindUserLessonStatsApiService(impl: UserLessonStatsApiServiceImpl): UserLessonStatsApiService

    companion object {
        /**
         * retrofit.create turns the annotated UserLessonStatsApi methods into HTTP calls that use
         * the shared Retrofit's base URL and converters.
         */
        @Provides
        @Singleton
        @JvmName("provideUserLessonStatsApi\$user_lesson_stats")
        internal fun provideUserLessonStatsApi(retrofit: Retrofit): UserLessonStatsApi =
            retrofit.create(UserLessonStatsApi::class.java)
    }
}
