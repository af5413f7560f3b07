/*
 * Dagger module that builds the chat WebSocket address and binds the service interface to its
 * implementation. The address comes from the configured server URL, with added path segments and
 * the caller's role as a query parameter.
 */
package com.quavavex.service.camaichat.di

import com.quavavex.network.NetworkConfigs
import com.quavavex.service.camaichat.CamAiChatService
import com.quavavex.service.camaichat.CamAiChatServiceImpl
import com.quavavex.user.AuthRoleProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.HttpUrl.Companion.toHttpUrl

@Module
abstract class CamAiChatServiceModule {
    companion object {
        @Provides
        @Named("wsCamAiEndpoint")
        internal fun provideWsCamAiEndpoint(
            authRoleProvider: AuthRoleProvider,
            networkConfigs: NetworkConfigs
        ): String {
            val viewAs = authRoleProvider.provide()
            val serverUrl = networkConfigs.serverUrl
            return serverUrl
                .toHttpUrl()
                .newBuilder()
                .addPathSegment("ws")
                .addPathSegment("chirp")
                .addQueryParameter("viewAs", viewAs)
                .build()
                .toString()
        }
    }

    @Binds
    internal abstract fun bindCamAiChatService(
        dataSourceImpl: CamAiChatServiceImpl
    ): CamAiChatService
}
