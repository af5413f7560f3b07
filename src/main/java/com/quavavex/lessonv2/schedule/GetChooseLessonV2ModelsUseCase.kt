/*
 * Builds the group-lesson rows for a time window in one suspend call on the default dispatcher.
 * Lessons are fetched uncached from the lesson repository. Then tutors, lesson plans and the
 * plans' curricula are each fetched once for the distinct ids found, and joined back onto each
 * lesson by id. Only the lesson fetch can fail the whole call; a failed tutor or curriculum lookup
 * leaves names, avatars and levels empty.
 */
package com.quavavex.lessonv2.schedule

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.curriculum.CurriculumRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.domain.lesson.getLessonLevelOption
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** A group lesson that can still be booked, with what the list shows of it. */
data class GroupLessonModel(
    val lessonId: String,
    val startAt: Instant,
    val duration: Duration,
    val tutorId: String?,
    val tutorName: String,
    val avatarUrls: List<String?>,
    val openSpots: Int,
    val lessonPlanTitle: String?,
    val lessonLevel: LessonLevelOption?,
)

/**
 * The group lessons that start between two times and still have an open spot, in start order,
 * with their tutors, plan titles and the levels of the plans' courses.
 */
class GetChooseLessonV2ModelsUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lv2Repository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val lessonPlanRepository: LessonPlanRepository,
    private val curriculumRepository: CurriculumRepository,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * Takes only the first emission of each repository flow, so later updates are not followed.
     */
    internal suspend fun groupLessons(minStartAt: Instant, maxStartAt: Instant): Result<List<GroupLessonModel>> =
        withContext(dispatcherProvider.default()) {
            val lessonsResult = lv2Repository.getMany(
                LessonV2Parameters(
                    isGroup = true,
                    minScheduledStartAt = minStartAt,
                    maxScheduledStartAt = maxStartAt,
                    minNumOpenSpots = 1,
                ),
                CacheOption.NONE,
            ).first()
            // A failed lesson fetch returns at once, before any tutor, plan or curriculum lookup.
            if (lessonsResult !is Result.Success) return@withContext lessonsResult.mapError()
            // Filters again for an open spot and a start time, even though the query already asked
            // for at least one spot. Sorting by start time orders the rows, and the null-start
            // filter is what lets startAt be required below.
            val lessons = lessonsResult.data
                .filter { it.numOpenSpots > 0 && it.scheduledStartAt != null }
                .sortedBy { it.scheduledStartAt }
            // Sets remove duplicate ids, so a tutor with three lessons is fetched once, and an
            // empty set skips the call entirely.
            val tutorIds = lessons.mapNotNull { it.tutorId }.toSet()
            // A failed tutor lookup becomes an empty map, so lessons still show, with a blank
            // tutor name.
            val tutors = if (tutorIds.isEmpty()) emptyMap() else tutorRepository.getByIds(tutorIds, CacheOption.USE_CACHE).first().getOrNull().orEmpty()
            val planIds = lessons.mapNotNull { it.lessonPlanId }.toSet()
            val plans = if (planIds.isEmpty()) emptyMap() else lessonPlanRepository.getLessonPlans(planIds).first().associateBy { it.id }
            // Blank curriculum ids are dropped along with nulls, so they are never looked up.
            val curriculumIds = plans.values.mapNotNull { it.curriculumId?.takeIf(String::isNotBlank) }.toSet()
            val curricula = if (curriculumIds.isEmpty()) emptyMap() else curriculumRepository.getByIds(curriculumIds, CacheOption.USE_CACHE).first().getOrNull().orEmpty()
            Result.Success(
                lessons.map { lesson ->
                    val tutor = lesson.tutorId?.let(tutors::get)
                    // A lesson whose tutor or plan was not returned gets null here rather than an
                    // error.
                    val plan = lesson.lessonPlanId?.let(plans::get)
                    // A missing duration falls back to zero and shows as 0 minutes. The avatar
                    // list always has exactly one entry, built even when the tutor is null.
                    GroupLessonModel(
                        lessonId = lesson.id,
                        startAt = requireNotNull(lesson.scheduledStartAt),
                        duration = lesson.scheduledDuration ?: Duration.ZERO,
                        tutorId = lesson.tutorId,
                        tutorName = tutor?.displayName.orEmpty(),
                        avatarUrls = listOf(imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl)),
                        openSpots = lesson.numOpenSpots,
                        lessonPlanTitle = plan?.title,
                        lessonLevel = plan?.curriculumId?.let(curricula::get)?.getLessonLevelOption(),
                    )
                },
            )
        }
}
