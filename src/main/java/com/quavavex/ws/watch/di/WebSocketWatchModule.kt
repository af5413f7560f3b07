/*
 * Hilt singleton-component module that makes the injected Watcher the WebsocketWatchable and
 * WebsocketConnection the text-streaming connection, and provides the watch endpoint string named
 * "wsEndpoint".
 */
package com.quavavex.ws.watch.di

import com.quavavex.environment.ServerEnvironment
import com.quavavex.network.websocket.WebsocketConnection
import com.quavavex.network.websocket.WebsocketTextStreamableConnection
import com.quavavex.user.AuthRoleProvider
import com.quavavex.ws.watch.Watcher
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.HttpUrl.Companion.toHttpUrl

@Module
@InstallIn(SingletonComponent::class)
abstract class WebSocketWatchModule {

    @Binds
    internal abstract fun bindWebsocketWatchable(watcher: Watcher): WebsocketWatchable

    @Binds
    internal abstract fun bindConnection(connection: WebsocketConnection): WebsocketTextStreamableConnection

    companion object {
        /**
         * The watch socket of the user's current role: <server>/ws/watch/<role>.
         */
        @Provides
        @Named("wsEndpoint")
        @JvmName("provideWsEndpoint\$ws_watch")
        internal fun provideWsEndpoint(authRoleProvider: AuthRoleProvider, serverEnvironment: ServerEnvironment): String =
            serverEnvironment.serverUrl.toHttpUrl().newBuilder()
                .addPathSegment("ws")
                .addPathSegment("watch")
                .addPathSegment(authRoleProvider.provide())
                .build()
                .toString()
    }
}
