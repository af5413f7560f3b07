package com.quavavex.lessonv2.schedule

import com.quavavex.domain.lesson.LessonLevelOption
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

/**
 * One row of the lesson list. A group row opens the lesson's details; a private row is a start
 * time with the tutor; an invitation row is a group lesson the student booked and can invite a
 * study buddy to.
 */
internal sealed interface ChooseLessonV2UiModel {
    val lessonId: String

    data class GroupUiModel(
        override val lessonId: String,
        val time: String,
        val title: String?,
        val subtitle: String,
        val avatarUrls: ImmutableList<String?>,
        val openSpots: Int,
        val lessonLevel: LessonLevelOption?,
        val onLessonClick: () -> Unit,
    ) : ChooseLessonV2UiModel

    data class PrivateUiModel(
        val tutorId: String,
        val time: Instant,
        val timeText: String,
        val subtitle: String,
    ) : ChooseLessonV2UiModel {
        override val lessonId: String get() = "$tutorId-${time.toEpochMilli()}"
    }

    data class GroupInvitationUiModel(
        override val lessonId: String,
        val studentId: String,
        val time: String,
        val title: String?,
        val subtitle: String,
        val avatarUrls: ImmutableList<String?>,
        val openSpots: Int,
        val lessonLevel: LessonLevelOption?,
    ) : ChooseLessonV2UiModel
}
