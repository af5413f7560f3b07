/*
 * Dagger module for event logging. It binds the remote implementation and provides
 * LogEventRepository; it has no @InstallIn, so it takes effect only where a component includes it.
 */
package com.quavavex.data.logevent.di

import com.quavavex.data.logevent.LogEventRemoteDataSource
import com.quavavex.data.logevent.LogEventRemoteDataSourceImpl
import com.quavavex.data.logevent.LogEventRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class LogEventDataModule {
    @Binds
    internal abstract fun bindLogEventRemoteDataSource(impl: LogEventRemoteDataSourceImpl): LogEventRemoteDataSource

    companion object {
        @Provides
        @JvmName("provideLogEventRepository\$log_event_release")
        internal fun provideLogEventRepository(remoteDataSource: LogEventRemoteDataSource): LogEventRepository =
            LogEventRepository(remoteDataSource)
    }
}
