/*
 * Converts its upstream ChatResponse flow into pairs of messages and a suggestion through a new
 * mapping collector on each collect call, emitting exactly one pair per upstream value.
 */
package com.quavavex.camaichat

import com.quavavex.service.camaiwebsocket.models.ChatResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CamAiMessagingUseCaseInvokeMapFlow(
    private val upstream: Flow<ChatResponse>
) : Flow<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>>
    ) {
        upstream.collect(CamAiMessagingUseCaseInvokeMapCollector(collector))
    }
}
