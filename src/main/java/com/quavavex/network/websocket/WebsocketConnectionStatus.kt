/*
 * The stages a websocket goes through, as WebsocketConnection reports them in its status flow.
 */
package com.quavavex.network.websocket

enum class WebsocketConnectionStatus {
    CONNECTING,
    CONNECTED,
    SHUTTING_DOWN,
    SHUTDOWN,
    FAILURE,
}
