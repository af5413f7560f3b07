package com.quavavex.feature.messages.domain

import com.quavavex.data.core.Result
import com.quavavex.paging.messages.MessagesPagingRepository
import com.quavavex.service.puffinconversation.PuffinConversation
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Starts a conversation between the given participants (the student and the tutor).
 */
class CreateConversationAction @Inject constructor(
    private val messagesPagingRepository: MessagesPagingRepository,
) {
    operator fun invoke(participantIds: List<String>): Flow<Result<PuffinConversation>> =
        messagesPagingRepository.createConversation(participantIds)
}
