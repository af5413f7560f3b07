package com.quavavex.feature.tutorprofile.data

import com.quavavex.common.R
import com.quavavex.data.core.Result

/**
 * The error to show when the server refuses to add a tutor to the learning team: a refusal that names
 * the student's lesson history is NoLessonHistoryError, any other one means the team is full.
 */
fun Result.ApiError<*>.handleLearningTeamError(): LearningTeamError {
    val reason = listOfNotNull(error?.type, error?.error, error?.detail).joinToString(" ")
    return if (reason.contains("lesson", ignoreCase = true)) {
        LearningTeamError.NoLessonHistoryError(
            titleRes = R.string.learning_team_no_lesson_history_title,
            descriptionRes = R.string.learning_team_no_lesson_history_description,
        )
    } else {
        LearningTeamError.ExceededMaxLearningTeamTutorsError(
            titleRes = R.string.learning_team_full_title,
            descriptionRes = R.string.learning_team_full_description,
        )
    }
}
