/*
 * Events of the lesson video screen: opening it with a lesson's chat, and a tap on the tutor.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Tutor

sealed class VideoViewEvent {
    data class Initialized(
        val chat: Chat
    ) : VideoViewEvent()

    data class TutorClickedEvent(
        val tutor: Tutor
    ) : VideoViewEvent()
}
