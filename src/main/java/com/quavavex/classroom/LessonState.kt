/*
 * Folds the lesson service's states into the four the lobby tells apart: proposed, confirmed and
 * drafted are not started, paused still counts as started, and a null state is unknown.
 */
package com.quavavex.classroom

import com.quavavex.service.lessonv2.LessonV2

/** Where a lesson stands, as the lobby shows it. */
enum class LessonState {
    UNKNOWN,
    NOT_STARTED,
    STARTED,
    ENDED,
    ;

    companion object {
        fun of(state: LessonV2.State?): LessonState =
            when (state) {
                LessonV2.State.PROPOSED, LessonV2.State.CONFIRMED, LessonV2.State.DRAFTED -> NOT_STARTED
                LessonV2.State.STARTED, LessonV2.State.PAUSED -> STARTED
                LessonV2.State.CANCELLED, LessonV2.State.DONE -> ENDED
                null -> UNKNOWN
            }
    }
}
