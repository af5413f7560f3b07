package com.quavavex.classroom.lobby

/** What the lobby must act on once. */
sealed interface LobbyEvent {
    /** The lesson was cancelled, or the student's place in it. */
    data object LessonCancelled : LobbyEvent
}

/** The lesson plan that the student asked the tutor for. */
data class LessonPlanData(
    val id: String,
)

/** Whether the student can go from the lobby into the classroom. */
enum class ClassroomState {
    /** The tutor has not started the lesson yet. */
    WAITING,

    /** The lesson has started: the classroom is open. */
    OPEN,

    /** The lesson is over. */
    CLOSED,
}
