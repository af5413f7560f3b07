/*
 * Dagger module that supplies AgoraApiServiceImpl wherever AgoraApiService is injected, and builds
 * AgoraApi from the injected Retrofit instance.
 */
package com.quavavex.service.agora.di

import com.quavavex.service.agora.AgoraApi
import com.quavavex.service.agora.AgoraApiService
import com.quavavex.service.agora.AgoraApiServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class AgoraServiceModule {
    @Binds
    internal abstract fun bindAgoraApiService(serviceImpl: AgoraApiServiceImpl): AgoraApiService

    companion object {
        @Provides
        @JvmName("provideAgoraApi\$agora_release")
        internal fun provideAgoraApi(retrofit: Retrofit): AgoraApi {
            // Retrofit returns a proxy whose calls use the base URL and converters configured on
            // the injected instance.
            return retrofit.create(AgoraApi::class.java)
        }
    }
}
