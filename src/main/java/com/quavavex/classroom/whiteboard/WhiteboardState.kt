package com.quavavex.classroom.whiteboard

import com.quavavex.classroom.StrokesHistory

/** The whiteboard over the slide: the lesson's own strokes (Legacy) or an Agora whiteboard room. */
sealed interface WhiteboardState {
    val isEnabled: Boolean

    /** The student may draw. */
    val enablePenTool: Boolean

    data class Legacy(
        val strokesHistory: StrokesHistory,
        override val isEnabled: Boolean = true,
        override val enablePenTool: Boolean = true,
    ) : WhiteboardState

    data class Agora(
        val lessonId: String,
        val authRole: String,
        val displayName: String,
        val userId: String,
        val appId: String,
        val region: String,
        val roomId: String,
        val token: String,
        override val isEnabled: Boolean = true,
        override val enablePenTool: Boolean = true,
    ) : WhiteboardState
}
