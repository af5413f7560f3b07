package com.quavavex.navigation

/**
 * The destination that a message notification opens: the conversation with a tutor, taking the
 * arguments "tutorId", "conversationId" and "pendingUser".
 */
interface NotificationDestinationProvider {
    fun provide(): Int
}
