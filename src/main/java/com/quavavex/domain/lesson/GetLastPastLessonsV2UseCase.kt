/*
 * For each lesson list the repository emits for the given user, transformLatest filters and sorts
 * the finished lessons. It then looks up their tutors, the tutor feedback, AI feedback for
 * premium-tier lessons and the paid trial lesson, and emits one result. Each path through the
 * block emits exactly once before returning. Lesson and tutor failures become the emitted error,
 * while failures of the other look-ups only leave those fields empty.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.SortOrder
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackForStudentDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.studentonboarding.models.paidTrialParams
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * The student's last finished lessons, latest first, each with its tutor and the tutor's feedback.
 * Lessons whose tutor can't be loaded are left out.
 */
class GetLastPastLessonsV2UseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val tutorStudentFeedbackDataLoader: TutorStudentFeedbackForStudentDataLoader,
    private val aiTutorStudentFeedbackForStudentDataLoader: AiTutorStudentFeedbackForStudentDataLoader,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * transformLatest cancels the look-ups for an older list as soon as the repository emits a
     * newer one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(userId: String, limit: Int? = null): Flow<Result<List<LessonListable.LessonV2>>> =
        lessonV2Repository.forStudent(
            studentId = userId,
            states = listOf(LessonV2.State.DONE),
            limit = limit,
            sort = SortOrder.DESCENDING,
        ).transformLatest { lessonsResult ->
            val lessons = when (lessonsResult) {
                is Result.Success -> lessonsResult.data
                    .filter { it.scheduledStartAt != null && it.scheduledEndAt != null }
                    .sortedByDescending { it.scheduledStartAt }
                else -> {
                    // Returning right after the emit keeps it to one emission per lesson list.
                    emit(lessonsResult.mapError())
                    return@transformLatest
                }
            }
            // An empty list is answered at once, with no tutor or feedback requests.
            if (lessons.isEmpty()) {
                emit(Result.Success(emptyList()))
                return@transformLatest
            }
            val tutorIds = lessons.mapNotNull { it.tutorId }.toSet()
            // A failed tutor load fails the whole emission, unlike the feedback and onboarding
            // look-ups below.
            val tutors = when (val tutorsResult = tutorRepository.getByIds(tutorIds).first()) {
                is Result.Success -> tutorsResult.data
                else -> {
                    emit(tutorsResult.mapError())
                    return@transformLatest
                }
            }
            val lessonIds = lessons.map { it.id }.toSet()
            // Feedback only decorates the lessons; a failed load shows them without it.
            val feedbackByLesson = tutorStudentFeedbackDataLoader.load(lessonIds, false).first()
                .getOrNull().orEmpty().associateBy { it.lessonId }
            // Only premium-tier lessons ask for AI feedback; with none, no request is made and an
            // empty success is read instead.
            val premiumLessonIds = lessons.filter { it.tutoringTier == TutoringTier.PREMIUM }.map { it.id }.toSet()
            // Both branches give a flow, so a single first() reads either one; a failure becomes
            // an empty map, leaving aiFeedback null for every lesson.
            val aiFeedbackByLesson = (
                if (premiumLessonIds.isEmpty()) flowOf(Result.Success(emptyList()))
                else aiTutorStudentFeedbackForStudentDataLoader.load(premiumLessonIds, false)
                ).first().getOrNull().orEmpty().associateBy { it.lessonId }
            // Read from cache when present; a failure or missing paid trial params leaves it null.
            val paidTrialLessonId = studentOnboardingRepository.current(userId, CacheOption.USE_CACHE).first()
                .getOrNull()?.paidTrialParams?.lessonId

            emit(
                Result.Success(
                    lessons.mapNotNull { lesson ->
                        val tutor = lesson.tutorId?.let { tutors[it] } ?: return@mapNotNull null
                        // Lessons without feedback or AI feedback get null for those fields.
                        lesson.toListable(
                            paidTrialLessonId = paidTrialLessonId,
                            tutor = tutor,
                            imageUrlProvider = imageUrlProvider,
                            feedback = feedbackByLesson[lesson.id],
                            aiFeedback = aiFeedbackByLesson[lesson.id],
                        )
                    }
                )
            )
        }
}
