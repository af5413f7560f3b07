/*
 * Adds each notification handler to the injected set of handlers. NotificationHandlerProvider
 * takes the first handler in that set whose types contain the requested type.
 */
package com.quavavex.notification.di

import com.quavavex.notification.handlers.ChatNotificationHandler
import com.quavavex.notification.handlers.CustomNotificationHandler
import com.quavavex.notification.handlers.NotificationHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * The handlers that NotificationHandlerProvider chooses from.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NotificationModule {
    /**
     * Handles the custom and deepLink types.
     */
    @Binds
    @IntoSet
    internal abstract fun bindCustomNotificationHandler(handler: CustomNotificationHandler): NotificationHandler

    /**
     * Handles the message type.
     */
    @Binds
    @IntoSet
    internal abstract fun bindChatNotificationHandler(handler: ChatNotificationHandler): NotificationHandler
}
