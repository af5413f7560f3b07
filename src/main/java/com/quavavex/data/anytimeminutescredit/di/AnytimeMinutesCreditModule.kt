/*
 * Wires credits for Hilt. The remote source interface is bound to its injected implementation. The
 * repository has no @Inject constructor, so it is built by hand and kept as one shared instance in
 * the singleton component.
 */
package com.quavavex.data.anytimeminutescredit.di

import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRemoteDataSource
import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRemoteDataSourceImpl
import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AnytimeMinutesCreditModule {

    @Binds
    internal abstract fun bindAnytimeMinutesCreditRemoteDataSource(
        impl: AnytimeMinutesCreditRemoteDataSourceImpl
    ): AnytimeMinutesCreditRemoteDataSource

    companion object {
        /**
         * The JvmName fixes the Java name of this internal function at
         * provideAnytimeMinutesCreditRepository$anytime_minutes_credit, for Java callers.
         */
        @Provides
        @Singleton
        @JvmName("provideAnytimeMinutesCreditRepository\$anytime_minutes_credit")
        internal fun provideAnytimeMinutesCreditRepository(
            remoteDataSource: AnytimeMinutesCreditRemoteDataSource
        ): AnytimeMinutesCreditRepository = AnytimeMinutesCreditRepository(remoteDataSource)
    }
}
