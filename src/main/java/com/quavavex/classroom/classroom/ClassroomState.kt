package com.quavavex.classroom.classroom

import com.quavavex.classroom.LessonOutcome

/** What the classroom shows: the lesson, who is in it, and the student's own controls. */
data class ClassroomState(
    val connected: Boolean = false,
    val lessonSummaryUpdate: LessonSummaryUpdate? = null,
    val slideTitle: String? = null,
    val slideImageUrl: String? = null,
    val tutorName: String? = null,
    /** The stream of the tutor's camera, once the tutor publishes it. */
    val tutorStreamId: String? = null,
    /** The stream of a screen that someone shares, while it lasts. */
    val screenshareStreamId: String? = null,
    val audioOn: Boolean = true,
    val videoOn: Boolean = true,
    val handRaised: Boolean = false,
    val captionOn: Boolean = false,
    /** The tutor has paused the lesson. */
    val isPaused: Boolean = false,
    /** Set when the lesson has ended, with how it ended. */
    val lessonOutcome: LessonOutcome? = null,
)
