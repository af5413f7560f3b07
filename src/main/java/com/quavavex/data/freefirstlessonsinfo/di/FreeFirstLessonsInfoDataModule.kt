/*
 * Hilt wiring for free-first-lessons info. It binds FreeFirstLessonsInfoRemoteDataSourceImpl to
 * its abstract source and supplies the LocalDataSource from a companion function.
 */
package com.quavavex.data.freefirstlessonsinfo.di

import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRemoteDataSource
import com.quavavex.data.freefirstlessonsinfo.FreeFirstLessonsInfoRemoteDataSourceImpl
import com.quavavex.service.freefirstlessonsinfo.FreeFirstLessonsInfo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreeFirstLessonsInfoDataModule {
    @Binds
    internal abstract fun bindFreeFirstLessonsInfoRemoteDataSource(
        impl: FreeFirstLessonsInfoRemoteDataSourceImpl
    ): FreeFirstLessonsInfoRemoteDataSource

    /**
     * The provider has no scope annotation, so each injection of LocalDataSource<String,
     * FreeFirstLessonsInfo> runs the function again and gets a new InMemoryCache.
     */
    companion object {
        /** The by-id cache of FreeFirstLessonsInfoRepository lives in memory only. */
        @Provides
        fun provideFreeFirstLessonsInfoLocalDataSource(): LocalDataSource<String, FreeFirstLessonsInfo> =
            InMemoryCache()
    }
}
