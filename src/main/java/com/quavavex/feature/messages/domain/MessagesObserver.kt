package com.quavavex.feature.messages.domain

import com.quavavex.data.puffinmessage.PuffinMessageWSManager
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.puffinmessage.PuffinMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The messages that arrive on one conversation's socket while a display user is signed in. The
 * socket opens when the flow is collected and closes when the collection ends.
 */
class MessagesObserver @AssistedInject constructor(
    @Assisted private val conversationId: String,
    private val userSessionManager: UserSessionManager,
    private val puffinMessagesWSManagerFactory: PuffinMessageWSManager.Factory,
) {
    val messages: Flow<List<PuffinMessage>> = flow {
        if (userSessionManager.displayUserFlow.value == null) return@flow
        val manager = puffinMessagesWSManagerFactory.create(conversationId)
        manager.connect()
        try {
            emitAll(manager.puffinMessagesFlow)
        } finally {
            manager.close()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): MessagesObserver
    }
}
