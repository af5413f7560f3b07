package com.quavavex.notification.handlers

import com.quavavex.notification.NotificationType
import javax.inject.Inject

/**
 * Finds the handler of a notification type among the bound handlers.
 */
class NotificationHandlerProvider @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards NotificationHandler>,
) {
    fun get(type: NotificationType): NotificationHandler? = handlers.firstOrNull { type in it.types }
}
