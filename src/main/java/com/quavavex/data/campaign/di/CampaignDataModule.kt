/*
 * A Hilt module installed in the singleton component. It binds CampaignRemoteDataSourceImpl as the
 * CampaignRemoteDataSource, and a companion provider builds CampaignRepository on that bound
 * source.
 */
package com.quavavex.data.campaign.di

import com.quavavex.data.campaign.CampaignRemoteDataSource
import com.quavavex.data.campaign.CampaignRemoteDataSourceImpl
import com.quavavex.data.campaign.CampaignRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CampaignDataModule {

    @Binds
    internal abstract fun bindCampaignDataSource(dataSourceImpl: CampaignRemoteDataSourceImpl): CampaignRemoteDataSource

    companion object {
        /**
         * The provider has no scope, so each injection gets a new repository; the JvmName gives
         * the internal function an explicit JVM name.
         */
        @Provides
        @JvmName("provideDiscoveryRepository\$campaign")
        internal fun provideDiscoveryRepository(
            dataSource: CampaignRemoteDataSource
        ): CampaignRepository {
            return CampaignRepository(dataSource)
        }
    }
}
