/*
 * Dagger module for progress data: binds the progress and achievements remote sources to their
 * implementations and provides one in-memory cache per type. The caches are singletons, so
 * everything injecting the same LocalDataSource type within a component shares one set of entries.
 */
package com.quavavex.data.progress.di

import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.progress.AchievementsRemoteDataSource
import com.quavavex.data.progress.AchievementsRemoteDataSourceImpl
import com.quavavex.data.progress.ProgressRemoteDataSource
import com.quavavex.data.progress.ProgressRemoteDataSourceImpl
import com.quavavex.service.progress.Achievements
import com.quavavex.service.progress.Progress
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class ProgressDataModule {
    @Binds
    internal abstract fun bindProgressRemoteDataSource(impl: ProgressRemoteDataSourceImpl): ProgressRemoteDataSource

    @Binds
    internal abstract fun bindAchievementsRemoteDataSource(impl: AchievementsRemoteDataSourceImpl): AchievementsRemoteDataSource

    companion object {
        @Provides
        @Singleton
        internal fun provideProgressLocalDataSource(): LocalDataSource<String, Progress> = InMemoryCache()

        @Provides
        @Singleton
        @JvmName("provideAchievementsLocalDataSource")
        internal fun provideAchievementsLocalDataSource(): LocalDataSource<String, Achievements> = InMemoryCache()
    }
}
