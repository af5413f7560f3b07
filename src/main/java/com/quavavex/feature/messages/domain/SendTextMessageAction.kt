package com.quavavex.feature.messages.domain

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.paging.messages.MessagesPagingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends a text message as the display user. It runs in the application scope, so leaving the
 * screen doesn't cancel a message on its way; the message comes back through the conversation's
 * socket.
 */
class SendTextMessageAction @Inject constructor(
    private val applicationScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val messagesPagingRepository: MessagesPagingRepository,
) {
    operator fun invoke(conversationId: String, text: String) {
        val userId = userSessionManager.displayUserFlow.value?.userId ?: return
        applicationScope.launch(dispatcherProvider.io()) {
            runCatching { messagesPagingRepository.sendTextMessage(conversationId, userId, text) }
                .onFailure { Timber.e(it, "message not sent") }
        }
    }
}
