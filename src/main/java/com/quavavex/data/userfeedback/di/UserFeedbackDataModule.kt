/*
 * Wires the user feedback data layer for Dagger. UserFeedbackRemoteDataSourceImpl is bound as the
 * one UserFeedbackRemoteDataSource, and a single UserFeedbackRepository is built from it and the
 * injected CoroutineScope.
 */
package com.quavavex.data.userfeedback.di

import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSource
import com.quavavex.data.userfeedback.UserFeedbackRemoteDataSourceImpl
import com.quavavex.data.userfeedback.UserFeedbackRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * HiltWrapper_UserFeedbackDataModule lists this internal module in its includes.
 */
@Module
internal abstract class UserFeedbackDataModule {
    @Binds
    @Singleton
    internal abstract fun bindUserFeedbackRemoteDataSource(impl: UserFeedbackRemoteDataSourceImpl): UserFeedbackRemoteDataSource

    companion object {
        /**
         * The scope given here is the one the repository passes to its RepositoryWithCacheImpl.
         */
        @Provides
        @Singleton
        @JvmName("provideUserFeedbackRepository\$user_feedback")
        internal fun provideUserFeedbackRepository(
            coroutineScope: CoroutineScope,
            remoteDataSource: UserFeedbackRemoteDataSource,
        ): UserFeedbackRepository = UserFeedbackRepository(coroutineScope, remoteDataSource)
    }
}
