/*
 * For each display user id, mapLatest queries that student's lessons from the given time,
 * cancelled ones included, and turns the first answer into one result. A new id cancels the work
 * still running for the old one. Tutors and the onboarding record are read once per id, to attach
 * each tutor and to mark the paid trial lesson. Only a failed lesson query makes the result an
 * error.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.studentonboarding.models.paidTrialParams
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/**
 * All of the display user's lessons that start from [execute]'s time on, whatever their state,
 * earliest first, each with its tutor. Lessons without times are left out.
 */
class GetFutureLessonsUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val userSessionManager: UserSessionManager,
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val userRepository: UserRepository,
    private val imageUrlProvider: ImageUrlProvider,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun execute(
        from: Instant,
        schedulingType: LessonV2.SchedulingType? = null,
    ): Flow<Result<List<LessonListable.LessonV2>>> =
        userSessionManager.displayUserIdFlow().mapLatest { studentId ->
            val lessonsResult = lessonV2Repository.forStudent(
                studentId = studentId,
                minScheduledStartAt = from,
                schedulingType = schedulingType,
                includeCancelled = true,
            ).first()
            // The filter runs first, so sortedBy never sees a null start.
            val lessons = when (lessonsResult) {
                is Result.Success -> lessonsResult.data
                    .filter { it.scheduledStartAt != null && it.scheduledEndAt != null }
                    .sortedBy { it.scheduledStartAt }
                else -> return@mapLatest lessonsResult.mapError()
            }
            // Lessons without a tutor id add nothing here; when none has one, the tutor request is
            // skipped.
            val tutorIds = lessons.mapNotNull { it.tutorId }.toSet()
            // A failed tutor load gives an empty map, so the lessons still come out, with no tutor
            // attached.
            val tutors = if (tutorIds.isEmpty()) emptyMap() else tutorRepository.getByIds(tutorIds).first().getOrNull().orEmpty()
            // A failed load, or a record without paid trial params, leaves this null, so no lesson
            // is marked.
            val paidTrialLessonId = studentOnboardingRepository.current(studentId, CacheOption.USE_CACHE).first()
                .getOrNull()?.paidTrialParams?.lessonId
            // participantAvatarUrls leaves out the display user: studentIds [me, a, b] give the
            // URLs of a and b, in that order.
            Result.Success(
                lessons.map { lesson ->
                    lesson.toListable(
                        paidTrialLessonId = paidTrialLessonId,
                        tutor = lesson.tutorId?.let { tutors[it] },
                        imageUrlProvider = imageUrlProvider,
                        participantAvatarUrls = lesson.studentIds
                            .filter { it != studentId }
                            .map { userRepository.getAvatarUrl(it) }
                            .toImmutableList(),
                    )
                }
            )
        }
}
