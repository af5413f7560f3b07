/*
 * Sets up the Dagger bindings for the tutor feedback stat data layer. It binds the remote data
 * source interface to its implementation and builds the repository on top of that data source.
 * Both are scoped @Singleton, so each component that installs this module shares one repository
 * and one data source.
 */
package com.quavavex.data.tutorfeedbackstat.di

import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRemoteDataSource
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRemoteDataSourceImpl
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module for tutor feedback stat data dependencies
 */
@Module
public abstract class TutorFeedbackStatDataModule {

    public companion object {
        /**
         * Provide TutorFeedbackStatRepository with remote data source
         */
        @Provides
        @Singleton
        @JvmName("provideTutorFeedbackStatRepository\$tutor_feedback_stat")
        internal fun provideTutorFeedbackStatRepository(
            remoteDataSource: TutorFeedbackStatRemoteDataSource,
        ): TutorFeedbackStatRepository {
            // The data source passed in here is the implementation bound by
            // bindTutorFeedbackStatRemoteDataSource below.
            return TutorFeedbackStatRepository(remoteDataSource)
        }
    }

    /**
     * Provide TutorFeedbackStatRemoteDataSource for dependency injection
     */
    @Singleton
    @Binds
    internal abstract fun bindTutorFeedbackStatRemoteDataSource(
        impl: TutorFeedbackStatRemoteDataSourceImpl,
    ): TutorFeedbackStatRemoteDataSource
}
