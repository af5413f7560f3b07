/*
 * Fetches the lessons by id on the default dispatcher, puts them back in the caller's order, then
 * reads their plans and tutors in two batch requests. Each lesson is then formatted into a card
 * with localized strings from resourceManager. Only a failed lesson request makes the result an
 * error; a failed plan or tutor request just leaves out the plan title or the tutor detail.
 */
package com.quavavex.domain.lesson.grouplessons

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserAvatarSize
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.utils.toLocalized24HourRange
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.utils.ResourceManager
import java.time.Duration
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Builds the cards of the group lessons with the given ids, in that order. Lessons the server
 * doesn't return, or without a start and end time, get no card.
 */
class BuildGroupLessonCardsDataLoader @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val lessonPlanRepository: LessonPlanRepository,
    private val tutorRepository: TutorRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceManager: ResourceManager,
    private val imageUrlProvider: ImageUrlProvider,
) {
    suspend operator fun invoke(lessonIds: List<String>): Result<List<GroupLessonCardUiState>> =
        withContext(dispatcherProvider.default()) {
            val lessonsById = when (val result = lessonV2Repository.getByIds(lessonIds.toSet()).first()) {
                is Result.Success -> result.data
                else -> return@withContext result.mapError()
            }
            // Mapping over lessonIds keeps the caller's order, and an id listed twice gives two
            // cards.
            val lessons = lessonIds.mapNotNull { lessonsById[it] }
                .filter { it.scheduledStartAt != null && it.scheduledEndAt != null }
            val planIds = lessons.mapNotNull { it.lessonPlanId }.toSet()
            // The request is skipped when no lesson has a plan; a failure gives an empty map.
            val plans = if (planIds.isEmpty()) emptyMap() else lessonPlanRepository.getByIds(planIds).first().getOrNull().orEmpty()
            val tutorIds = lessons.mapNotNull { it.tutorId }.toSet()
            val tutors = if (tutorIds.isEmpty()) emptyMap() else tutorRepository.getByIds(tutorIds).first().getOrNull().orEmpty()
            Result.Success(
                lessons.map { lesson ->
                    lesson.toCard(
                        planTitle = lesson.lessonPlanId?.let { plans[it] }?.title,
                        tutorName = lesson.tutorId?.let { tutors[it] }?.displayName,
                    )
                }
            )
        }

    private fun LessonV2.toCard(planTitle: String?, tutorName: String?): GroupLessonCardUiState {
        // These don't throw for the lessons invoke passes, since it kept only lessons with both
        // times; a lesson without them would throw IllegalArgumentException.
        val start = requireNotNull(scheduledStartAt)
        val end = requireNotNull(scheduledEndAt)
        // Avatars come as one URL per student, then null for each open spot, with a negative count
        // giving none; 2 students and 3 open spots make 5 entries, the last 3 null. The minutes
        // detail counts whole minutes, so 10:00 to 10:45 gives 45.
        return GroupLessonCardUiState(
            title = listOfNotNull(resourceManager.getString(R.string.group_lesson), planTitle).joinToString(SEPARATOR),
            lessonId = id,
            tutorId = tutorId,
            description = start.toLocalizedMediumDate() + SEPARATOR + start.toLocalized24HourRange(end),
            participantAvatarUrls = (studentIds.map { imageUrlProvider.getAvatarUrl("/avatar/$it/${UserAvatarSize.TWO_HUNDRED.value}") } +
                List(numOpenSpots.coerceAtLeast(0)) { null }).toImmutableList(),
            badges = listOfNotNull(
                resourceManager.getString(R.string.group_lesson),
                difficultyLevel?.let { resourceManager.getString(it.displayRes()) },
            ).toImmutableList(),
            details = listOfNotNull(
                resourceManager.getString(R.string.group_lesson_card_minutes, Duration.between(start, end).toMinutes().toInt()) to R.drawable.ic_time,
                resourceManager.getString(R.string.group_lesson_card_spots_left, numOpenSpots) to R.drawable.ic_group,
                tutorName?.let { resourceManager.getString(R.string.group_lesson_card_with_tutor, it) to R.drawable.ic_person_book },
            ).toImmutableList(),
            ctaText = resourceManager.getString(R.string.schedule),
        )
    }

    /**
     * The when has no else branch, so a level added to the enum needs a branch here before the
     * code compiles.
     */
    private fun LessonV2.DifficultyLevel.displayRes(): Int = when (this) {
        LessonV2.DifficultyLevel.BEGINNER -> R.string.beginner
        LessonV2.DifficultyLevel.INTERMEDIATE -> R.string.intermediate
        LessonV2.DifficultyLevel.ADVANCED -> R.string.advanced
    }

    private companion object {
        /**
         * A bullet with a space on each side, placed between title parts and between the date and
         * the time range.
         */
        const val SEPARATOR = " \u2022 "
    }
}
