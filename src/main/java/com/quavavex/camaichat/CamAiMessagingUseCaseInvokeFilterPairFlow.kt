/*
 * Routes every pair from its upstream through the empty-list filter, wrapping the caller's
 * collector anew on each collect call so no collector state is shared between collections.
 */
package com.quavavex.camaichat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CamAiMessagingUseCaseInvokeFilterPairFlow(
    private val upstream: Flow<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>>
) : Flow<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<List<CamAiChatItem.CamAiChatMessage>, CamAiChatFooterItem.SuggestedResponse?>>
    ) {
        upstream.collect(CamAiMessagingUseCaseInvokeFilterPairCollector(collector))
    }
}
