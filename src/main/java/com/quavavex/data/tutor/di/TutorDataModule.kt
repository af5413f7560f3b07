/*
 * Dagger module for tutor data: it binds the tutor remote source as a singleton and the
 * favorite-tutor source without a scope, and provides TutorRepository from a companion method,
 * since that class has no injectable constructor.
 */
package com.quavavex.data.tutor.di

import com.quavavex.data.tutor.FavoriteTutorRemoteDataSource
import com.quavavex.data.tutor.FavoriteTutorRemoteDataSourceImpl
import com.quavavex.data.tutor.TutorLocalDataSource
import com.quavavex.data.tutor.TutorRemoteDataSource
import com.quavavex.data.tutor.TutorRemoteDataSourceImpl
import com.quavavex.data.tutor.TutorRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
abstract class TutorDataModule {
    @Binds
    @Singleton
    internal abstract fun bindTutorRemoteDataSource(impl: TutorRemoteDataSourceImpl): TutorRemoteDataSource

    /**
     * Unscoped, so this binding adds no caching of its own.
     */
    @Binds
    internal abstract fun bindFavoriteTutorRemoteDataSource(impl: FavoriteTutorRemoteDataSourceImpl): FavoriteTutorRemoteDataSource

    /**
     * The JvmName gives the internal provider a fixed JVM name, which the generated factory calls
     * as provideTutorRepository$tutor.
     */
    companion object {
        /**
         * One repository for the whole app, so every screen shares its cache.
         */
        @Provides
        @Singleton
        @JvmName("provideTutorRepository\$tutor")
        internal fun provideTutorRepository(
            coroutineScope: CoroutineScope,
            remoteDataSource: TutorRemoteDataSource,
            localDataSource: TutorLocalDataSource,
        ): TutorRepository = TutorRepository(coroutineScope, remoteDataSource, localDataSource)
    }
}
