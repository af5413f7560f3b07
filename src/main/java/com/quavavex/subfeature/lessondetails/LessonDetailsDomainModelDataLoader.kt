/*
 * Builds the lesson details model by reading the lesson first and then, from its fields, the plan,
 * tutor name, student avatars, paid trial status and repeating sequence. Each load takes only the
 * first emission of every source. Loads are driven by a counter flow: each refresh bumps it,
 * flatMapLatest drops any load still running and starts a new one. The first emission uses the
 * caller's forceRefresh flag, and every emission after a refresh skips the cache.
 */
package com.quavavex.subfeature.lessondetails

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.repeatinglessonsequence.RepeatingLessonSequenceRepository
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.lesson.LessonPlanInfo
import com.quavavex.domain.lesson.LessonPlanInfoByLessonIdDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * The lesson behind a lesson details modal: the lesson itself, its plan, its tutor and students,
 * and whether it is the display user's paid trial or the first lesson of a repeating series.
 * Only a failure to load the lesson fails the result; the other parts fall back to empty values.
 */
class LessonDetailsDomainModelDataLoader @Inject constructor(
    private val lessonPlanInfoByLessonIdDataLoader: LessonPlanInfoByLessonIdDataLoader,
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val repeatingLessonSequenceRepository: RepeatingLessonSequenceRepository,
    private val tutorRepository: TutorRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val userRepository: UserRepository,
    private val userSessionManager: UserSessionManager,
    private val imageUrlProvider: ImageUrlProvider,
) : DataLoader<String, Result<LessonDetailsDomainModel>> {

    /**
     * Counts refresh calls. It starts at 0, so the first load follows the caller's flag.
     */
    private val refreshes = MutableStateFlow(0)

    override fun load(params: String, forceRefresh: Boolean): Flow<Result<LessonDetailsDomainModel>> =
        refreshes.flatMapLatest { count ->
            flow { emit(loadOnce(params, forceRefresh || count > 0)) }
        }

    override fun refresh() {
        // A StateFlow emits only on a changed value, so incrementing, rather than setting a fixed
        // value, is what makes each refresh reach the collector.
        refreshes.value++
    }

    private suspend fun loadOnce(lessonId: String, forceRefresh: Boolean): Result<LessonDetailsDomainModel> {
        val cacheOption = if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE
        val lessonResult = lessonV2Repository.getById(lessonId, cacheOption).first()
        // Any lesson result other than success returns at once, converted with mapError to this
        // loader's result type, and nothing else is fetched.
        val lesson = (lessonResult as? Result.Success)?.data ?: return lessonResult.mapError()
        // Null when no display user is set, which makes both isBooked and isPaidTrial false.
        val userId = userSessionManager.displayUserFlow.value?.userId
        // A failed plan load falls back to a plan with no title and no level instead of failing
        // the result.
        val planInfo = lessonPlanInfoByLessonIdDataLoader.load(lessonId, forceRefresh).first().getOrNull()
            ?: LessonPlanInfo(lessonPlanTitle = null, lessonLevel = null)
        // The tutor is looked up only when the lesson has a tutor id; a failed lookup leaves the
        // name null.
        val tutorName = lesson.tutorId?.let { tutorId ->
            tutorRepository.getById(tutorId).first().getOrNull()?.displayName
        }
        // Missing times are filled in. No start uses now, and no end uses start plus
        // scheduledMinutes, or 0 if that is missing too. Start 10:00 with 45 minutes and no end
        // gives 10:45 and a 45-minute duration; no end and no minutes gives a zero duration.
        val startAt = lesson.scheduledStartAt ?: Instant.now()
        val endAt = lesson.scheduledEndAt ?: startAt.plus(Duration.ofMinutes((lesson.scheduledMinutes ?: 0).toLong()))
        // isFirstRepeatingLesson compares the sequence's requested start with the lesson's own
        // scheduledStartAt, not the filled-in start, and a missing or failed sequence gives false.
        // isOnGoing covers STARTED and PAUSED, and isCancellable covers PROPOSED and CONFIRMED.
        return Result.Success(
            LessonDetailsDomainModel(
                isBooked = userId != null && userId in lesson.studentIds,
                isGroup = lesson.classSize > 1,
                numOpenSpots = lesson.numOpenSpots,
                lessonPlanInfo = planInfo,
                scheduledStartAt = startAt,
                scheduledEndAt = endAt,
                duration = Duration.between(startAt, endAt),
                tutorId = lesson.tutorId,
                tutorName = tutorName,
                avatarUrls = lesson.studentIds.map { studentId -> userRepository.getAvatarUrl(studentId) },
                isPaidTrial = userId != null && isPaidTrialLesson(userId, lessonId),
                repeatingLessonSequenceId = lesson.repeatingLessonSequenceId,
                isFirstRepeatingLesson = lesson.repeatingLessonSequenceId?.let { sequenceId ->
                    repeatingLessonSequenceRepository.getById(sequenceId).first().getOrNull()
                        ?.let { sequence -> sequence.requestedStartAt == lesson.scheduledStartAt }
                } ?: false,
                rescheduledFromLessonId = lesson.rescheduledFromLessonId,
                tutoringTier = lesson.tutoringTier,
                isOnGoing = lesson.state == LessonV2.State.STARTED || lesson.state == LessonV2.State.PAUSED,
                isCancellable = lesson.state == LessonV2.State.PROPOSED || lesson.state == LessonV2.State.CONFIRMED,
            )
        )
    }

    /**
     * True when either the private or the group paid trial of the user's onboarding names this
     * lesson; a failed onboarding load gives false.
     */
    private suspend fun isPaidTrialLesson(userId: String, lessonId: String): Boolean {
        val onboarding = studentOnboardingRepository.current(userId).first().getOrNull() ?: return false
        return onboarding.privatePT.params?.lessonId == lessonId || onboarding.groupPT.params?.lessonId == lessonId
    }
}
