/*
 * Common shape of outgoing socket requests: an action name plus a status.
 */
package com.quavavex.service.camaiwebsocket.models

sealed interface ChatRequest {
    val action: String
    val status: Int
}
