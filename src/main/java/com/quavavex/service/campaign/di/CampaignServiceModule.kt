/*
 * Wires campaigns for Dagger: the service interface binds to its implementation, and CampaignApi
 * comes from the shared Retrofit instance.
 */
package com.quavavex.service.campaign.di

import com.quavavex.service.campaign.CampaignApi
import com.quavavex.service.campaign.CampaignApiService
import com.quavavex.service.campaign.CampaignApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class CampaignServiceModule {

    @Binds
    internal abstract fun bindCampaignApiService(serviceImpl: CampaignApiServiceImpl): CampaignApiService

    companion object {
        @Provides
        @JvmName("provideCampaignApi\$campaign")
        internal fun provideCampaignApi(retrofit: Retrofit): CampaignApi {
            // Retrofit builds a proxy that implements the annotated interface.
            return retrofit.create(CampaignApi::class.java)
        }
    }
}
