/*
 * Describes a video tile's person with the same fields for tutor and student, so code that draws a
 * tile needs only the subtype to tell them apart; speaking defaults to false and the whiteboard
 * colour to none.
 */
package com.quavavex.classroom.classroom

import android.view.View

/** Someone in the classroom, as their video tile shows them. */
sealed interface Participant {
    val displayName: String
    val videoView: View?
    val hasAudio: Boolean
    val isSpeaking: Boolean
    val whiteboardColor: String?

    data class Tutor(
        override val displayName: String,
        override val videoView: View?,
        override val hasAudio: Boolean,
        override val isSpeaking: Boolean = false,
        override val whiteboardColor: String? = null,
    ) : Participant

    data class Student(
        override val displayName: String,
        override val videoView: View?,
        override val hasAudio: Boolean,
        override val isSpeaking: Boolean = false,
        override val whiteboardColor: String? = null,
    ) : Participant
}
