/*
 * Serves a conversation's messages as paged data read through the local message DAO, with a remote
 * mediator made for that conversation to load more. It also sends the send, mark-as-read, create
 * and fetch-by-id calls to the remote conversation source. addOrUpdate writes converted domain
 * messages into the same DAO that getMessages pages from.
 */
package com.quavavex.paging.messages

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quavavex.data.core.Result
import com.quavavex.data.puffinconversation.MarkAsReadParams
import com.quavavex.data.puffinconversation.PuffinConversationRemoteDataSource
import com.quavavex.data.puffinconversation.SendMessageBodyParams
import com.quavavex.database.puffinmessage.PuffinMessageDao
import com.quavavex.database.puffinmessage.PuffinMessageEntity
import com.quavavex.database.puffinmessage.toPuffinMessageEntity
import com.quavavex.service.puffinconversation.PuffinConversation
import com.quavavex.service.puffinmessage.PuffinMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MessagesPagingRepository @Inject constructor(
    private val puffinMessageDao: PuffinMessageDao,
    private val puffinConversationRemoteDaSource: PuffinConversationRemoteDataSource,
    private val remoteMediatorFactory: MessagesPagingRemoteMediatorFactory,
) {

    /**
     * Each call builds a new Pager with pages of PAGE_SIZE (50) and no placeholders. The factory
     * lambda asks the DAO for a new paging source each time the pager needs one, such as after the
     * old one is invalidated.
     */
    fun getMessages(conversationId: String): Flow<PagingData<PuffinMessageEntity>> {
        // The opt-in is required because passing a remoteMediator to Pager is marked as an
        // experimental Paging API.
        @OptIn(ExperimentalPagingApi::class)
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = remoteMediatorFactory.create(conversationId),
            pagingSourceFactory = {
                puffinMessageDao.pagingSource(conversationId)
            },
        ).flow
    }

    fun addOrUpdate(messages: List<PuffinMessage>) {
        // Converts every message and inserts them all in one vararg call. An empty list makes the
        // call with no entities.
        puffinMessageDao.insert(*messages.map { it.toPuffinMessageEntity() }.toTypedArray())
    }

    suspend fun sendTextMessage(id: String, userId: String, text: String) {
        // The body holds exactly one part, typed "text", and sends it with userId as the sender.
        val body = SendMessageBodyParams(
            senderId = userId,
            messageParts = listOf(
                SendMessageBodyParams.MessagePart(
                    type = "text",
                    text = text,
                ),
            ),
        )

        puffinConversationRemoteDaSource.sendMessage(id, body)
    }

    suspend fun markMessagesAsRead(conversationId: String, participantId: String, lastMessageId: String) {
        val params = MarkAsReadParams(
            participantId = participantId,
            lastMessageId = lastMessageId,
        )

        puffinConversationRemoteDaSource.markMessageAsRead(conversationId, params)
    }

    fun createConversation(participantIds: List<String>): Flow<Result<PuffinConversation>> {
        // The flow is cold, so the remote call runs only when the flow is collected. It runs again
        // on each new collection and emits one Result.
        return flow {
            emit(puffinConversationRemoteDaSource.post(participantIds))
        }
    }

    fun getById(id: String): Flow<Result<PuffinConversation>> {
        return flow {
            emit(puffinConversationRemoteDaSource.getById(id))
        }
    }

    private companion object {
        @Deprecated("Use PagingConfig.pageSize instead.")
        const val PAGE_SIZE = 50
    }
}
