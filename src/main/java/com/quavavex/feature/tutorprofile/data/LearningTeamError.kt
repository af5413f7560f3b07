/*
 * Models the learning-team failures as a closed set; each case carries title and description
 * resource ids so either can be displayed the same way.
 */
package com.quavavex.feature.tutorprofile.data

sealed interface LearningTeamError {
    val titleRes: Int
    val descriptionRes: Int

    data class ExceededMaxLearningTeamTutorsError(
        override val titleRes: Int,
        override val descriptionRes: Int,
    ) : LearningTeamError

    data class NoLessonHistoryError(
        override val titleRes: Int,
        override val descriptionRes: Int,
    ) : LearningTeamError
}
