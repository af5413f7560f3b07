/*
 * Sealed marker type, so its implementations are limited to this package and module.
 */
package com.quavavex.service.camaiwebsocket.models

sealed interface ChatResponse
