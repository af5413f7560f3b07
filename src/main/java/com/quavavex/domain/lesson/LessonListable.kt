package com.quavavex.domain.lesson

import com.quavavex.environment.ImageUrlProvider
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Throws IllegalArgumentException when scheduledStartAt or scheduledEndAt is null. A null tutor
 * gives an empty display name and a null tutorId, a null state maps to UNKNOWN, and both join
 * flags are false without participant state.
 */
fun LessonV2.toListable(
    paidTrialLessonId: String?,
    tutor: Tutor?,
    imageUrlProvider: ImageUrlProvider,
    lessonParticipantsState: LessonParticipantsState? = null,
    participantAvatarUrls: ImmutableList<String> = persistentListOf(),
    feedback: TutorStudentFeedback? = null,
    aiFeedback: AiTutorStudentFeedback? = null,
) = LessonListable.LessonV2(
    id = id,
    tutorAvatarUrl = imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl),
    tutorDisplayName = tutor?.displayName ?: "",
    tutorId = tutor?.id,
    scheduledStartAt = requireNotNull(scheduledStartAt),
    scheduledEndAt = requireNotNull(scheduledEndAt),
    state = (this.state?.map() ?: LessonListable.State.UNKNOWN),
    isGroup = isGroupLesson,
    lessonPlanId = lessonPlanId,
    studentIds = studentIds,
    meJoined = lessonParticipantsState?.meRequestAcknowledged ?: false,
    tutorJoined = lessonParticipantsState?.tutorRequestAcknowledged ?: false,
    ieltsMockTest = ieltsMockTest,
    tutoringTier = tutoringTier,
    repeatingLessonSequenceId = this.repeatingLessonSequenceId,
    isPaidTrialLesson = this.id == paidTrialLessonId,
    rescheduledFromLessonId = this.rescheduledFromLessonId,
    participantAvatarUrls = participantAvatarUrls,
    feedback = feedback,
    aiFeedback = aiFeedback,
)

/**
 * This when has no else branch, so a new LessonV2.State value will not compile until it is mapped
 * here.
 */
fun LessonV2.State.map() =
    when (this) {
        LessonV2.State.PROPOSED -> LessonListable.State.PROPOSED
        LessonV2.State.CONFIRMED -> LessonListable.State.CONFIRMED
        LessonV2.State.DRAFTED -> LessonListable.State.DRAFTED
        LessonV2.State.STARTED -> LessonListable.State.STARTED
        LessonV2.State.CANCELLED -> LessonListable.State.CANCELLED
        LessonV2.State.DONE -> LessonListable.State.DONE
        LessonV2.State.PAUSED -> LessonListable.State.PAUSED
    }
