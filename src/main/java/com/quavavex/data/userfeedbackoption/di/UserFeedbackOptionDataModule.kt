/*
 * Wires the user feedback option data layer for Dagger. UserFeedbackOptionRemoteDataSourceImpl is
 * bound as the one UserFeedbackOptionRemoteDataSource, and a single UserFeedbackOptionRepository
 * is built from it and the injected CoroutineScope.
 */
package com.quavavex.data.userfeedbackoption.di

import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSource
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRemoteDataSourceImpl
import com.quavavex.data.userfeedbackoption.UserFeedbackOptionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * HiltWrapper_UserFeedbackOptionDataModule lists this internal module in its includes.
 */
@Module
internal abstract class UserFeedbackOptionDataModule {
    @Binds
    @Singleton
    internal abstract fun bindUserFeedbackOptionRemoteDataSource(impl: UserFeedbackOptionRemoteDataSourceImpl): UserFeedbackOptionRemoteDataSource

    companion object {
        /**
         * The JvmName replaces the module suffix that Kotlin would add to this internal method's
         * name.
         */
        @Provides
        @Singleton
        @JvmName("provideUserFeedbackOptionRepository\$user_feedback_option")
        internal fun provideUserFeedbackOptionRepository(
            coroutineScope: CoroutineScope,
            remoteDataSource: UserFeedbackOptionRemoteDataSource,
        ): UserFeedbackOptionRepository = UserFeedbackOptionRepository(coroutineScope, remoteDataSource)
    }
}
