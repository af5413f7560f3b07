/*
 * Binds CampaignImpl and CampaignMessagingImpl as app-wide singletons behind their interfaces, and
 * supplies IterableApi so that CampaignMessagingImpl can receive it by injection.
 */
package com.quavavex.campaign.messaging.di

import com.iterable.iterableapi.IterableApi
import com.quavavex.campaign.messaging.Campaign
import com.quavavex.campaign.messaging.CampaignImpl
import com.quavavex.campaign.messaging.CampaignMessaging
import com.quavavex.campaign.messaging.CampaignMessagingImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CampaignMessagingModule {
    @Binds
    @Singleton
    internal abstract fun bindCampaign(impl: CampaignImpl): Campaign

    @Binds
    @Singleton
    internal abstract fun bindCampaignMessaging(impl: CampaignMessagingImpl): CampaignMessaging

    companion object {
        /**
         * The provider is unscoped, so each injection calls IterableApi.getInstance() again
         * instead of Dagger caching the result.
         */
        @Provides
        @JvmName("provideIterableApi\$messaging")
        internal fun provideIterableApi(): IterableApi = IterableApi.getInstance()
    }
}
