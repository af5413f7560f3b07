package com.quavavex.data.discovery.di

import com.quavavex.data.discovery.DiscoveryRemoteDataSource
import com.quavavex.data.discovery.DiscoveryRemoteDataSourceImpl
import com.quavavex.data.discovery.DiscoveryRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class DiscoveryDataModule {

    /**
     * Binds the abstract data source to the internal implementation.
     */
    @Binds
    internal abstract fun bindDiscoveryDataSource(dataSourceImpl: DiscoveryRemoteDataSourceImpl): DiscoveryRemoteDataSource

    companion object {
        /**
         * In the companion so the repository can be provided without a module instance.
         */
        @Provides
        internal fun provideDiscoveryRepository(
            dataSource: DiscoveryRemoteDataSource
        ): DiscoveryRepository {
            return DiscoveryRepository(dataSource)
        }
    }
}
