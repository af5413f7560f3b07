/*
 * Builds the China API Retrofit from AuthedChinaRetrofitProvider and shares that one instance
 * app-wide as a singleton.
 */
package com.quavavex.network.china.di

import com.quavavex.network.china.AuthedChinaRetrofitProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {

    companion object {
        /**
         * Only the signed-in provider is bound here, and its interceptor adds the bearer token.
         */
        @Provides
        @Singleton
        @JvmName("provideAuthedRetrofit\$network_china")
        internal fun provideAuthedRetrofit(provider: AuthedChinaRetrofitProvider): Retrofit = provider.provide()
    }
}
