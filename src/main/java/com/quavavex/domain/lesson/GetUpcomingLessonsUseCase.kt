package com.quavavex.domain.lesson

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.studentonboarding.models.paidTrialParams
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The display user's lessons that are still to come or under way, earliest first: reserved
 * proposals and confirmed or started lessons. Lessons without a start or end time, or whose tutor
 * can't be loaded, are left out.
 */
class GetUpcomingLessonsUseCase @Inject constructor(
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val userSessionManager: UserSessionManager,
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val userRepository: UserRepository,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * Lessons starting between the two times, for the current display user: the flow emits one
     * result and completes (GetJoinableFirstLessonDataLoader waits for it to complete).
     */
    fun execute(
        minScheduledStartAt: Instant,
        maxScheduledStartAt: Instant? = null,
    ): Flow<Result<List<LessonListable.LessonV2>>> = flow {
        val studentId = userSessionManager.displayUserIdFlow().first()
        emit(upcomingLessons(studentId, minScheduledStartAt, maxScheduledStartAt, null))
    }

    /**
     * At most [limit] lessons, from the ones under way (started up to three hours ago) on.
     */
    suspend operator fun invoke(limit: Int? = null): Result<List<LessonListable.LessonV2>> =
        upcomingLessons(
            userSessionManager.displayUserIdFlow().first(),
            Instant.now().minus(Duration.ofHours(3)),
            null,
            limit,
        )

    private suspend fun upcomingLessons(
        studentId: String,
        minScheduledStartAt: Instant,
        maxScheduledStartAt: Instant?,
        limit: Int?,
    ): Result<List<LessonListable.LessonV2>> {
        val lessonsResult = lessonV2Repository.forStudent(
            studentId = studentId,
            minScheduledStartAt = minScheduledStartAt,
            maxScheduledStartAt = maxScheduledStartAt,
            limit = null,
        ).first()
        val lessons = when (lessonsResult) {
            is Result.Success -> lessonsResult.data
                .filter { it.isUpcoming() && it.scheduledStartAt != null && it.scheduledEndAt != null }
                .sortedBy { it.scheduledStartAt }
                .let { if (limit == null) it else it.take(limit) }
            else -> return lessonsResult.mapError()
        }
        if (lessons.isEmpty()) return Result.Success(emptyList())

        val tutorIds = lessons.mapNotNull { it.tutorId }.toSet()
        val tutors = if (tutorIds.isEmpty()) {
            emptyMap()
        } else {
            when (val tutorsResult = tutorRepository.getByIds(tutorIds).first()) {
                is Result.Success -> tutorsResult.data
                else -> return tutorsResult.mapError()
            }
        }
        // Participants and the paid trial only add details; without them the lessons still show.
        // All of each lesson's participants, the tutor's too (for_lessons answers the student's own).
        val participantsByLesson = lessonParticipantRepository
            .getByIds(lessons.flatMap { it.lessonPartIds }.toSet())
            .first()
            .getOrNull()
            .orEmpty()
            .values
            .groupBy { it.lessonId }
        val paidTrialLessonId = studentOnboardingRepository
            .current(studentId, CacheOption.USE_CACHE)
            .first()
            .getOrNull()
            ?.paidTrialParams
            ?.lessonId

        return Result.Success(
            lessons.mapNotNull { lesson ->
                // A lesson without a tutor has nobody to show yet.
                val tutor = lesson.tutorId?.let { tutors[it] } ?: return@mapNotNull null
                lesson.toListable(
                    paidTrialLessonId = paidTrialLessonId,
                    tutor = tutor,
                    imageUrlProvider = imageUrlProvider,
                    lessonParticipantsState = participantsByLesson[lesson.id]?.toState(studentId),
                    participantAvatarUrls = lesson.studentIds
                        .filter { it != studentId }
                        .map { userRepository.getAvatarUrl(it) }
                        .toImmutableList(),
                )
            }
        )
    }

    private fun LessonV2.isUpcoming(): Boolean =
        (state == LessonV2.State.PROPOSED && schedulingType == LessonV2.SchedulingType.RESERVED) ||
            state == LessonV2.State.CONFIRMED ||
            state == LessonV2.State.STARTED

    private fun List<LessonParticipant>.toState(studentId: String) = LessonParticipantsState(
        meRequestAcknowledged = any { it.userId == studentId && it.isAcknowledged() },
        tutorRequestAcknowledged = any { it.role == LessonParticipant.Role.TUTOR && it.isAcknowledged() },
    )

    private fun LessonParticipant.isAcknowledged(): Boolean =
        state != null && state != LessonParticipant.State.CANCELLED
}
