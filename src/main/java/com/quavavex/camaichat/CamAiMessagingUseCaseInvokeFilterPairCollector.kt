/*
 * Drops any pair whose message list is empty, whatever its suggestion: an empty list with a
 * non-null suggestion is discarded, while one message with a null suggestion passes.
 */
package com.quavavex.camaichat

import kotlinx.coroutines.flow.FlowCollector

class CamAiMessagingUseCaseInvokeFilterPairCollector(
    private val downstream: FlowCollector<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>>
) : FlowCollector<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>> {

    override suspend fun emit(value: Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>) {
        if (value.first.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
