/*
 * Hilt wiring for feature flags: FeatureFlagRemoteDataSourceImpl is bound to
 * FeatureFlagRemoteDataSource, and the companion builds FeatureFlagRepository from that source by
 * hand.
 */
package com.quavavex.data.featureflag.di

import com.quavavex.data.featureflag.FeatureFlagRemoteDataSource
import com.quavavex.data.featureflag.FeatureFlagRemoteDataSourceImpl
import com.quavavex.data.featureflag.FeatureFlagRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagModule {
    @Binds
    internal abstract fun bindFeatureFlagRemoteDataSource(impl: FeatureFlagRemoteDataSourceImpl): FeatureFlagRemoteDataSource

    companion object {
        /**
         * Unscoped provider, so each injection point gets a new FeatureFlagRepository and nothing
         * held in one repository object is shared with another.
         */
        @Provides
        @JvmName("provideFeatureFlagRepository\$feature_flag")
        internal fun provideFeatureFlagRepository(
            remoteDataSource: FeatureFlagRemoteDataSource,
        ): FeatureFlagRepository = FeatureFlagRepository(remoteDataSource)
    }
}
