/*
 * Picks and builds the video call backend for a chat from its videoPlatform string. It first
 * checks that the credentials that backend needs are present.
 */
package com.quavavex.featuredump.classroom

import androidx.appcompat.app.AppCompatActivity

import com.quavavex.legacycommon.model.Chat
import com.quavavex.featuredump.viewmodel.ClassroomViewModel

object VideoEngineFactory {
    fun provide(chat: Chat, activity: AppCompatActivity, classroomViewModel: ClassroomViewModel): VideoEngine {
        // The match is exact and case-sensitive. Any value other than "opentok" or "agora" throws
        // IllegalArgumentException.
        return when (chat.videoPlatform) {
            "opentok" -> {
                // error() throws IllegalStateException. Fields are checked in the order token,
                // apiKey, sessionId, so only the first missing one is reported.
                val token = chat.studentToken
                    ?: error("no studentToken provided for OpenTok")
                val apiKey = chat.apiKey
                    ?: error("no apiKey provided for OpenTok")
                val sessionId = chat.sessionId
                    ?: error("no sessionId provided for OpenTok")
                OpenTokEngine(
                    chatId = chat.id,
                    token = token,
                    apiKey = apiKey,
                    sessionId = sessionId,
                    activity = activity,
                    viewModel = classroomViewModel
                )
            }
            "agora" -> {
                // For Agora only the nested agora block is null-checked. Its fields are passed on
                // as they are.
                val agora = chat.agora
                    ?: error("no data provided for Agora")
                AgoraEngine(
                    chatId = chat.id,
                    token = agora.studentToken,
                    appId = agora.appId,
                    channel = agora.channel,
                    activity = activity,
                    viewModel = classroomViewModel
                )
            }
            else -> throw IllegalArgumentException("Unsupported video platform")
        }
    }
}
