/*
 * Wires the user happy moment data layer for Dagger. UserHappyMomentRemoteDataSourceImpl is bound
 * as the one UserHappyMomentRemoteDataSource, and a single UserHappyMomentRepository is built from
 * it and the injected CoroutineScope.
 */
package com.quavavex.data.userhappymoment.di

import com.quavavex.data.userhappymoment.UserHappyMomentRemoteDataSource
import com.quavavex.data.userhappymoment.UserHappyMomentRemoteDataSourceImpl
import com.quavavex.data.userhappymoment.UserHappyMomentRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * HiltWrapper_UserHappyMomentModule lists this internal module in its includes.
 */
@Module
internal abstract class UserHappyMomentModule {
    @Binds
    @Singleton
    internal abstract fun bindUserHappyMomentRemoteDataSource(impl: UserHappyMomentRemoteDataSourceImpl): UserHappyMomentRemoteDataSource

    companion object {
        /**
         * The JvmName replaces the module suffix that Kotlin would add to this internal method's
         * name.
         */
        @Provides
        @Singleton
        @JvmName("provideUserHappyMomentRepository\$user_happy_moment")
        internal fun provideUserHappyMomentRepository(
            coroutineScope: CoroutineScope,
            remoteDataSource: UserHappyMomentRemoteDataSource,
        ): UserHappyMomentRepository = UserHappyMomentRepository(coroutineScope, remoteDataSource)
    }
}
