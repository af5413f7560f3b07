package com.quavavex.feature.messages.domain

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.paging.messages.MessagesPagingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tells the server that the participant has read the conversation up to the given message; it
 * runs in the application scope, so it completes after the screen is gone.
 */
class MarkMessageAsReadAction @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val messagesPagingRepository: MessagesPagingRepository,
) {
    operator fun invoke(conversationId: String, participantId: String, lastMessageId: String) {
        applicationScope.launch(dispatcherProvider.io()) {
            runCatching { messagesPagingRepository.markMessagesAsRead(conversationId, participantId, lastMessageId) }
                .onFailure { Timber.e(it, "messages not marked as read") }
        }
    }
}
