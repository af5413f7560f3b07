/*
 * Remote source of puffin conversations keyed by string id. Beyond the generic lookups from
 * RemoteDataSource it lists a user's conversations a page at a time, sends a message, marks
 * messages read, creates a conversation from participant ids and fetches one conversation.
 */
package com.quavavex.data.puffinconversation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.puffinconversation.PuffinConversation

abstract class PuffinConversationRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, PuffinConversation, ApiRequestData>(errorHandler) {
    abstract suspend fun getConversations(userId: String, limit: Int, sort: Int, startingAfter: String?): Result<List<PuffinConversation>>
    abstract suspend fun sendMessage(id: String, params: SendMessageBodyParams): Result<PuffinConversation>
    abstract suspend fun markMessageAsRead(id: String, params: MarkAsReadParams): Result<PuffinConversation>
    abstract suspend fun post(participantIds: List<String>): Result<PuffinConversation>
    abstract suspend fun getConversation(id: String): Result<PuffinConversation>
}
