/*
 * Dagger module for sessions: binds the remote source to SessionRemoteDataSourceImpl and provides
 * the repository, both as singletons, so one repository wraps one shared remote source within the
 * component.
 */
package com.quavavex.data.session.di

import com.quavavex.data.session.SessionRemoteDataSource
import com.quavavex.data.session.SessionRemoteDataSourceImpl
import com.quavavex.data.session.SessionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class SessionDataModule {
    @Binds
    @Singleton
    internal abstract fun bindSessionRemoteDataSource(impl: SessionRemoteDataSourceImpl): SessionRemoteDataSource

    companion object {
        @Provides
        @Singleton
        @JvmName("provideSessionRepository\$session")
        internal fun provideSessionRepository(remoteDataSource: SessionRemoteDataSource): SessionRepository =
            SessionRepository(remoteDataSource)
    }
}
