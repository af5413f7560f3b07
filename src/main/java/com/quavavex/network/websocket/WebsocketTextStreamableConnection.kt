package com.quavavex.network.websocket

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One websocket that text goes both ways on.
 */
interface WebsocketTextStreamableConnection {
    /**
     * Every text message the server sends.
     */
    val text: SharedFlow<String>
    val status: StateFlow<WebsocketConnectionStatus>

    fun connect(endpoint: String)
    fun disconnect()

    /**
     * Sends [string]; while no socket is open it is dropped.
     */
    fun write(string: String)
}
