/*
 * Runs its upstream ChatResponse flow through the message-type filter, building a fresh filter
 * collector on each collect call so each call collects the upstream anew.
 */
package com.quavavex.camaichat

import com.quavavex.service.camaiwebsocket.models.ChatResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CamAiMessagingUseCaseInvokeFilterFlow(
    private val upstream: Flow<ChatResponse>
) : Flow<ChatResponse> {

    override suspend fun collect(collector: FlowCollector<ChatResponse>) {
        upstream.collect(CamAiMessagingUseCaseInvokeFilterCollector(collector))
    }
}
