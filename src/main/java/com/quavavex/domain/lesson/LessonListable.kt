/*
 * Defines the models shown in lesson lists and converts backend `LessonV2` records into them.
 * Three variants share the `LessonListable` interface: a single lesson, a repeating sequence and a
 * group-lesson invitation. The interface's default members work out the timing checks (ongoing,
 * starting soon, joinable) from `startTime` and `endTime` against the current clock. They also
 * decide cancellability from `state`. `toListable` merges a lesson with its tutor, participant
 * state and feedback into one value.
 */
package com.quavavex.domain.lesson

import com.quavavex.environment.ImageUrlProvider
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.legacycommon.utils.toLocalizedMediumShortDateTime
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * `requireNotNull` throws `IllegalArgumentException` if either scheduled time is missing. A null
 * tutor gives an empty name and a null `tutorId`. Without participant state, both acknowledgement
 * flags are false, and a null backend state becomes `UNKNOWN`. `isPaidTrial` is true only when
 * this lesson's id equals `paidTrialLessonId`.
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
    lessonId = id,
    avatarUrl = imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl),
    tutorName = tutor?.displayName ?: "",
    tutorId = tutor?.id,
    startTime = requireNotNull(scheduledStartAt),
    endTime = requireNotNull(scheduledEndAt),
    state = (this.state?.map() ?: LessonListable.State.UNKNOWN),
    isGroupLesson = isGroupLesson,
    lessonPlanId = lessonPlanId,
    studentIds = studentIds,
    meRequestStateAcknowledged = lessonParticipantsState?.meRequestAcknowledged ?: false,
    tutorRequestStateAcknowledged = lessonParticipantsState?.tutorRequestAcknowledged ?: false,
    isIeltsMockTest = ieltsMockTest,
    tutoringTier = tutoringTier,
    repeatingLessonSequenceId = this.repeatingLessonSequenceId,
    isPaidTrial = this.id == paidTrialLessonId,
    rescheduledFromLessonId = this.rescheduledFromLessonId,
    participantAvatarUrls = participantAvatarUrls,
    feedback = feedback,
    aiFeedback = aiFeedback,
)

/**
 * Maps each backend state to the list state of the same name; because the `when` is an expression,
 * adding a backend state fails to compile until it is mapped here.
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

interface LessonListable {
    val avatarUrl: String?
    val tutorName: String
    val startTime: Instant
    val endTime: Instant
    /**
     * Each variant supplies this from a different field: `lessonId`, `sequenceId` or
     * `invitationId`.
     */
    val id: String
    val tutorId: String?
    val isIeltsMockTest: Boolean?
    val meRequestStateAcknowledged: Boolean
    val tutorRequestStateAcknowledged: Boolean
    val isPaidTrial: Boolean
    val isGroupLesson: Boolean?
    val lessonPlanId: String?
    val studentIds: List<String>?
    val tutoringTier: TutoringTier?

    val state: State?

    enum class State {
        // `UNKNOWN` is never produced by `map()`; `toListable` sets it only when the backend state
        // is null.
        PROPOSED,
        CONFIRMED,
        DRAFTED,
        STARTED,
        CANCELLED,
        DONE,
        PAUSED,
        UNKNOWN
    }

    data class LessonV2(
        val lessonId: String,
        override val avatarUrl: String?,
        override val tutorName: String,
        override val tutorId: String?,
        override val startTime: Instant,
        override val endTime: Instant,
        override val state: State,
        override val isPaidTrial: Boolean,
        override val isGroupLesson: Boolean?,
        override val lessonPlanId: String?,
        override val studentIds: List<String>?,
        override val meRequestStateAcknowledged: Boolean = false,
        override val tutorRequestStateAcknowledged: Boolean = false,
        override val isIeltsMockTest: Boolean?,
        override val tutoringTier: TutoringTier? = null,
        val repeatingLessonSequenceId: String? = null,
        val rescheduledFromLessonId: String? = null,
        val participantAvatarUrls: ImmutableList<String> = persistentListOf(),
        val feedback: TutorStudentFeedback? = null,
        val aiFeedback: AiTutorStudentFeedback? = null,
    ) : LessonListable {
        /**
         * True if either human or AI feedback is attached.
         */
        val hasFeedback: Boolean
            get() = feedback != null || aiFeedback != null
        override val id: String
            get() = lessonId
    }

    /**
     * The identity comes from the sequence, and `tutorId` is non-null here, unlike in the other
     * variants.
     */
    data class RepeatingLesson(
        val sequenceId: String,
        override val avatarUrl: String?,
        override val tutorName: String,
        override val tutorId: String,
        override val startTime: Instant,
        override val endTime: Instant,
        override val state: State,
        override val meRequestStateAcknowledged: Boolean = false,
        override val tutorRequestStateAcknowledged: Boolean = false,
        override val isIeltsMockTest: Boolean?,
        override val isPaidTrial: Boolean,
        override val isGroupLesson: Boolean?,
        override val lessonPlanId: String?,
        override val studentIds: List<String>?,
        override val tutoringTier: TutoringTier? = null,
        val duration: Int,
    ) : LessonListable {
        override val id: String
            get() = sequenceId

        // Uses the stored duration instead of the start/end difference
        override fun getDuration(): Long = duration.toLong()
    }

    /**
     * State and flags are fixed for invitations: `state` is null, only the tutor side counts as
     * acknowledged, and it is never a paid trial. Because `state` is null, `isCancellable` is
     * true.
     */
    data class GroupLessonInvitation(
        val lessonId: String,
        override val avatarUrl: String?,
        override val tutorName: String,
        override val tutorId: String?,
        override val startTime: Instant,
        override val endTime: Instant,
        override val isGroupLesson: Boolean?,
        override val lessonPlanId: String?,
        override val studentIds: List<String>?,
        override val isIeltsMockTest: Boolean? = false,
        override val tutoringTier: TutoringTier? = null,
        val invitationId: String,
        val buddyName: String
    ) : LessonListable {
        override val id: String
            get() = invitationId
        override val state: State?
            get() = null
        override val meRequestStateAcknowledged: Boolean
            get() = false
        override val tutorRequestStateAcknowledged: Boolean
            get() = true
        override val isPaidTrial: Boolean
            get() = false
    }

    /**
     * Formatting goes through the `toLocalizedMediumShortDateTime` extension on `Instant`.
     */
    val localStartTime: String
        get() = startTime.toLocalizedMediumShortDateTime()

    // Length of the lesson in minutes
    fun getDuration(): Long = Duration.between(startTime, endTime).toMinutes()

    /**
     * This is inclusive, so the exact start instant already counts as past the start.
     */
    val isPastStartTime: Boolean
        get() = Instant.now() >= startTime

    /**
     * This is inclusive, so the exact end instant still counts as before the end.
     */
    val isBeforeEndTime: Boolean
        get() = Instant.now() <= endTime

    /**
     * For a 14:00–14:50 lesson, this is true from 14:00 through 14:50, both ends included.
     */
    val isOngoing: Boolean
        get() = isPastStartTime && isBeforeEndTime

    /**
     * This is a closed range from `minutesFromNow` before the start up to the start; with the
     * default and a 14:00 start, it is true from 13:50 to 14:00 inclusive.
     */
    fun startsSoon(minutesFromNow: Long = 10L): Boolean {
        return (startTime.minus(minutesFromNow, ChronoUnit.MINUTES)..startTime).contains(Instant.now())
    }

    /**
     * The two windows meet at `startTime`, so a 14:00–14:50 lesson is joinable continuously from
     * 13:50 to 14:50.
     */
    fun canJoin(): Boolean {
        return startsSoon() || isOngoing
    }

    /**
     * `PROPOSED`, `CONFIRMED`, `DRAFTED`, `UNKNOWN` and a null state all count as cancellable.
     */
    val isCancellable: Boolean
        get() = this.state != State.STARTED && this.state != State.PAUSED && this.state != State.DONE && this.state != State.CANCELLED
}
