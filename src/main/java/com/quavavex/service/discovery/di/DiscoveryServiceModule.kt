package com.quavavex.service.discovery.di

import com.quavavex.service.discovery.DiscoveryApi
import com.quavavex.service.discovery.DiscoveryApiService
import com.quavavex.service.discovery.DiscoveryApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class DiscoveryServiceModule {

    @Binds
    internal abstract fun bindDiscoveryApiService(serviceImpl: DiscoveryApiServiceImpl): DiscoveryApiService

    /**
     * Provides methods sit in the companion object because this abstract module cannot be
     * instantiated to call them.
     */
    companion object {
        @Provides
        internal fun provideDiscoveryApi(retrofit: Retrofit): DiscoveryApi {
            return retrofit.create(DiscoveryApi::class.java)
        }
    }
}
