package com.quavavex.navigationimpl

import com.quavavex.environment.Environment
import com.quavavex.navigation.NotificationDestinationProvider
import javax.inject.Inject

/**
 * A message notification opens the conversation with its tutor, the messages screen of the
 * messages flow, on every platform; it reads "tutorId", "conversationId" and "pendingUser".
 */
class NotificationDestinationProviderImpl @Inject constructor(
    @Suppress("UNUSED_PARAMETER") environment: Environment,
) : NotificationDestinationProvider {
    override fun provide(): Int = com.quavavex.feature.messages.R.id.messagesV2Fragment
}
