/*
 * Turns each ChatResponse into a pair of chat messages and an optional suggested response. A
 * single message yields a one-item list, and a batch is converted in reverse order. Any other type
 * is logged as an error but still emits an empty list with a null suggestion.
 */
package com.quavavex.camaichat

import com.quavavex.service.camaiwebsocket.models.ChatResponse
import com.quavavex.service.camaiwebsocket.models.ChatResponseMessage
import com.quavavex.service.camaiwebsocket.models.ChatResponseMessages
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList
import timber.log.Timber

class CamAiMessagingUseCaseInvokeMapCollector(
    private val downstream: FlowCollector<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>>
) : FlowCollector<ChatResponse> {

    override suspend fun emit(value: ChatResponse) {
        val itemList = mutableListOf<CamAiChatItem.CamAiChatMessage>()
        val suggestion = when (value) {
            is ChatResponseMessage -> {
                itemList.add(value.message.toCamAiChatMessage())
                value.message.toSuggestedResponse()
            }
            is ChatResponseMessages -> {
                // Reversed order: messages [A, B, C] become items C, B, A.
                value.messages.reversed().forEach { message ->
                    itemList.add(message.toCamAiChatMessage())
                }
                // The suggestion comes from the batch's first message, which is the last list
                // item; an empty batch gives null.
                value.messages.firstOrNull()?.toSuggestedResponse()
            }
            else -> {
                Timber.e("Unexpected type: ${value::class.java.simpleName}")
                // The empty list still goes downstream, where the pair filter can drop it.
                null
            }
        }
        downstream.emit(itemList.toImmutableList() to suggestion)
    }
}
