/*
 * Wires the tutor status data layer for Dagger. TutorStatusRemoteDataSourceImpl is bound as the
 * one TutorStatusRemoteDataSource, and a single TutorStatusRepository is built around it.
 */
package com.quavavex.data.tutorstatus.di

import com.quavavex.data.tutorstatus.TutorStatusRemoteDataSource
import com.quavavex.data.tutorstatus.TutorStatusRemoteDataSourceImpl
import com.quavavex.data.tutorstatus.TutorStatusRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class TutorStatusDataModule {
    @Binds
    @Singleton
    internal abstract fun bindTutorStatusRemoteDataSource(impl: TutorStatusRemoteDataSourceImpl): TutorStatusRemoteDataSource

    companion object {
        /**
         * The factory calls this method by its JvmName, so rename both together.
         */
        @Provides
        @Singleton
        @JvmName("provideTutorStatusRepository\$tutor_status")
        internal fun provideTutorStatusRepository(remoteDataSource: TutorStatusRemoteDataSource): TutorStatusRepository =
            TutorStatusRepository(remoteDataSource)
    }
}
