/*
 * Wires the tutor review data layer for Dagger. TutorReviewRemoteDataSourceImpl is bound as the
 * one TutorReviewRemoteDataSource, and a single TutorReviewRepository is built around it.
 */
package com.quavavex.data.tutorreview.di

import com.quavavex.data.tutorreview.TutorReviewRemoteDataSource
import com.quavavex.data.tutorreview.TutorReviewRemoteDataSourceImpl
import com.quavavex.data.tutorreview.TutorReviewRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class TutorReviewDataModule {
    @Binds
    @Singleton
    internal abstract fun bindTutorReviewRemoteDataSource(impl: TutorReviewRemoteDataSourceImpl): TutorReviewRemoteDataSource

    companion object {
        /**
         * The factory calls this method by its JvmName, so rename both together.
         */
        @Provides
        @Singleton
        @JvmName("provideTutorReviewRepository\$tutor_review")
        internal fun provideTutorReviewRepository(remoteDataSource: TutorReviewRemoteDataSource): TutorReviewRepository =
            TutorReviewRepository(remoteDataSource)
    }
}
