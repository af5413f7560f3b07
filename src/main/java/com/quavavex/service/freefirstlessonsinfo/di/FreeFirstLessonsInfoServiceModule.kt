/*
 * Lets Dagger resolve FreeFirstLessonsInfoService to FreeFirstLessonsInfoServiceImpl, and builds
 * the FreeFirstLessonsInfoApi that the Impl receives in its constructor.
 */
package com.quavavex.service.freefirstlessonsinfo.di

import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfoApi
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfoService
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfoServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class FreeFirstLessonsInfoServiceModule {
    @Binds
    internal abstract fun bindFreeFirstLessonsInfoService(impl: FreeFirstLessonsInfoServiceImpl): FreeFirstLessonsInfoService

    companion object {
        /**
         * Retrofit generates the API implementation from the GET annotation and its path and query
         * parameters.
         */
        @Provides
        @JvmName("provideFreeFirstLessonsInfoApi\$free_first_lessons_info")
        internal fun provideFreeFirstLessonsInfoApi(retrofit: Retrofit): FreeFirstLessonsInfoApi =
            retrofit.create(FreeFirstLessonsInfoApi::class.java)
    }
}
