/*
 * Exposes an assessment socket as flows of incoming text and connection status, driven by connect
 * and disconnect calls. Factory builds one connection per assessment id.
 */
package com.quavavex.service.wsassessment

import com.quavavex.network.websocket.WebsocketConnectionStatus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The socket of one assessment: text in both directions.
 */
interface WsAssessmentConnection {
    val text: SharedFlow<String>

    val status: StateFlow<WebsocketConnectionStatus>

    fun connect()

    fun disconnect()

    fun send(text: String)

    fun interface Factory {
        fun create(assessmentId: String): WsAssessmentConnection
    }
}
