/*
 * Wires the live-chat classes into the singleton component. Each of the three data source types is
 * bound to its implementation with @Singleton scope, and the repository comes from a companion
 * function, also singleton-scoped.
 */
package com.quavavex.data.camailivechat.di

import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSource
import com.quavavex.data.camailivechat.CamAiLessonRemoteDataSourceImpl
import com.quavavex.data.camailivechat.CamAiLiveChatRepository
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSource
import com.quavavex.data.camailivechat.CamAiMessagesRemoteDataSourceImpl
import com.quavavex.data.camailivechat.CamAiWebSocketDataSource
import com.quavavex.data.camailivechat.CamAiWebSocketDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CamAiLiveChatModule {

    /**
     * Singleton, so every injection point gets the same data source over one service.
     */
    @Binds
    @Singleton
    internal abstract fun bindWebSocketDataSource(
        impl: CamAiWebSocketDataSourceImpl,
    ): CamAiWebSocketDataSource

    /**
     * Scoped the same way, so one message data source serves the whole app.
     */
    @Binds
    @Singleton
    internal abstract fun bindRemoteMessageDataSource(
        impl: CamAiMessagesRemoteDataSourceImpl,
    ): CamAiMessagesRemoteDataSource

    /**
     * One lesson data source for the whole app, the one the repository's getLesson uses.
     */
    @Binds
    @Singleton
    internal abstract fun bindRemoteLessonDataSource(
        impl: CamAiLessonRemoteDataSourceImpl,
    ): CamAiLessonRemoteDataSource

    /**
     * Companion functions can be called without an instance of this abstract module; the JvmName
     * sets the name the generated factory calls.
     */
    companion object {

        /**
         * Also singleton, so all callers share one repository and the flows it captured.
         */
        @Provides
        @Singleton
        @JvmName("provideCamAiChatRepository\$cam_ai_live_chat")
        internal fun provideCamAiChatRepository(
            webSocketDataSource: CamAiWebSocketDataSource,
            remoteMessageDataSource: CamAiMessagesRemoteDataSource,
            remoteLessonDataSource: CamAiLessonRemoteDataSource,
        ): CamAiLiveChatRepository =
            CamAiLiveChatRepository(webSocketDataSource, remoteMessageDataSource, remoteLessonDataSource)
    }
}
