/*
 * Holds the callback the Cam AI card's start-chat button runs.
 */
package com.quavavex.feature.home.camai

data class CamAiCardRouter(
    val onCamAiChatClick: () -> Unit,
)
