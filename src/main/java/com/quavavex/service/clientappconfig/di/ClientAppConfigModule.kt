/*
 * Wires the app config service for Dagger: the Impl is bound to the service interface, and the
 * Retrofit-created ClientAppConfigApi it needs comes from the companion's provider.
 */
package com.quavavex.service.clientappconfig.di

import com.quavavex.service.clientappconfig.ClientAppConfigApi
import com.quavavex.service.clientappconfig.ClientAppConfigApiService
import com.quavavex.service.clientappconfig.ClientAppConfigApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ClientAppConfigModule {
    @Binds
    internal abstract fun bindClientAppConfigApiService(impl: ClientAppConfigApiServiceImpl): ClientAppConfigApiService

    companion object {
        /**
         * Unscoped, so each injection point gets its own proxy from retrofit.create.
         */
        @Provides
        @JvmName("provideClientApiConfigApi\$client_app_config")
        internal fun provideClientApiConfigApi(retrofit: Retrofit): ClientAppConfigApi =
            retrofit.create(ClientAppConfigApi::class.java)
    }
}
