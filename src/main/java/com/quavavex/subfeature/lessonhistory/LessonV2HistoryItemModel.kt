/*
 * Models one lesson history row as a sealed type whose two variants, private and group lessons,
 * share id, date, time and duration.
 */
package com.quavavex.subfeature.lessonhistory

sealed interface LessonV2HistoryItemModel {
    val id: String
    val date: String
    val time: String
    val duration: String
    /**
     * Nullable, so a row can also leave connection status unknown.
     */
    val didNotConnect: Boolean?

    data class PrivateLesson(
        val tutorAvatarUrl: String?,
        val tutorName: String,
        override val id: String,
        override val date: String,
        override val time: String,
        override val duration: String,
        override val didNotConnect: Boolean?,
        val hasFeedback: Boolean = false,
    ) : LessonV2HistoryItemModel

    /**
     * Group rows carry only the shared fields, with no tutor or feedback data.
     */
    data class GroupLesson(
        override val id: String,
        override val date: String,
        override val time: String,
        override val duration: String,
        override val didNotConnect: Boolean?,
    ) : LessonV2HistoryItemModel
}
