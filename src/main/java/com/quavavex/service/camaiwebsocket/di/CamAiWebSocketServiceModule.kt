/*
 * Dagger module that binds the socket service interface to CamAiWebSocketServiceImpl and supplies
 * its named endpoint string. The endpoint is unscoped, so it is rebuilt, and the role read again,
 * whenever the string is injected. trimEnd removes every trailing slash from the host, so a URL
 * ending in two slashes still yields a single slash before ws/chirp.
 */
package com.quavavex.service.camaiwebsocket.di

import com.quavavex.environment.ServerEnvironment
import com.quavavex.service.camaiwebsocket.CamAiWebSocketService
import com.quavavex.service.camaiwebsocket.CamAiWebSocketServiceImpl
import com.quavavex.user.AuthRoleProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class CamAiWebSocketServiceModule {
    @Binds
    internal abstract fun bindCamAiWebSocketService(impl: CamAiWebSocketServiceImpl): CamAiWebSocketService

    companion object {
        /**
         * The AI tutor's conversation socket for the user's current role:
         * <websocket host>/ws/chirp?viewAs=<role>.
         */
        @Provides
        @Named("wsCamAiEndpoint")
        @JvmName("provideWsCamAiEndpoint\$cam_ai_websocket")
        internal fun provideWsCamAiEndpoint(
            authRoleProvider: AuthRoleProvider,
            serverEnvironment: ServerEnvironment,
        ): String = "${serverEnvironment.camAiWsUrl.trimEnd('/')}/ws/chirp?viewAs=${authRoleProvider.provide()}"
    }
}
