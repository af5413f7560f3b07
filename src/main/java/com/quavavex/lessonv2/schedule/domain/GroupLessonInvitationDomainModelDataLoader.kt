/*
 * Combines three loads: the student's group lessons from minStartAt, the group lessons loaded with
 * the buddy's id as studyBuddyId, and the invitations the student has sent. Whenever any of them
 * emits, a failed source passes on as an error. Otherwise the student's lessons are filtered to
 * those the buddy may join and sorted by start time. Each kept lesson is then filled in with its
 * tutor, avatars and lesson plan info, using the first emission of each lookup.
 */
package com.quavavex.lessonv2.schedule.domain

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.lesson.LessonPlanInfoByLessonIdDataLoader
import com.quavavex.domain.lesson.LessonsForStudentDataLoader
import com.quavavex.domain.studybuddies.dataloaders.StudentGroupLessonInvitationsForSenderDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.lessonv2.schedule.GroupLessonModel
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The student's own upcoming group lessons that a study buddy can be invited to: lessons with an
 * open spot, that the buddy is not in already and has not been invited to yet.
 */
class GroupLessonInvitationDomainModelDataLoader @Inject constructor(
    private val tutorRepository: TutorRepository,
    private val userRepository: UserRepository,
    private val lessonPlanInfoByLessonIdDataLoader: LessonPlanInfoByLessonIdDataLoader,
    private val lessonsForStudentDataLoader: LessonsForStudentDataLoader,
    private val lessonsForStudentWithStudyBuddyIdDataLoader: LessonsForStudentDataLoader,
    private val studentGroupLessonInvitationsForSenderDataLoader: StudentGroupLessonInvitationsForSenderDataLoader,
    private val imageUrlProvider: ImageUrlProvider,
) : DataLoader<GroupLessonInvitationDomainModelDataLoader.Params, Result<List<GroupLessonModel>>> {

    /**
     * Both bounds are inclusive. Only minStartAt goes to the lesson loaders; maxStartAt is applied
     * only by the filter in load.
     */
    data class Params(val studentToInvite: String, val minStartAt: Instant, val maxStartAt: Instant)

    override fun load(params: Params, forceRefresh: Boolean): Flow<Result<List<GroupLessonModel>>> =
        combine(
            lessonsForStudentDataLoader.load(LessonsForStudentDataLoader.Params(params.minStartAt, isGroup = true), forceRefresh),
            lessonsForStudentWithStudyBuddyIdDataLoader.load(
                LessonsForStudentDataLoader.Params(params.minStartAt, isGroup = true, studyBuddyId = params.studentToInvite),
                forceRefresh,
            ),
            studentGroupLessonInvitationsForSenderDataLoader.load(Unit, forceRefresh),
        ) { mine, withBuddy, invitations ->
            if (mine !is Result.Success) return@combine mine.mapError()
            /**
             * The checks run in order, so when several sources fail, the error of the first one
             * checked is the one passed on.
             */
            if (withBuddy !is Result.Success) return@combine withBuddy.mapError()
            if (invitations !is Result.Success) return@combine invitations.mapError()
            /**
             * These are the lesson ids to skip: those loaded with the buddy's id, plus those
             * already sent to this buddy. Invitations sent to other students do not exclude a
             * lesson.
             */
            val taken = withBuddy.getOrNull().orEmpty().map { it.id }.toSet() +
                invitations.getOrNull().orEmpty().filter { it.recipientUserId == params.studentToInvite }.map { it.lessonId }
            Result.Success(
                mine.data.filter { lesson ->
                    val start = lesson.scheduledStartAt
                    // A lesson is kept only if it has at least one open spot, is not in the skip
                    // set, and does not list the buddy among its students, and only if its start
                    // is inside the window. For a window of 9:00 to 12:00, lessons at 9:00 and
                    // 12:00 pass, one at 12:01 does not, and one with no start is dropped.
                    lesson.numOpenSpots > 0 && lesson.id !in taken && params.studentToInvite !in lesson.studentIds &&
                        start != null && start in params.minStartAt..params.maxStartAt
                }.sortedBy { it.scheduledStartAt },
            )
        }.map { result ->
            if (result !is Result.Success) return@map result.mapError()
            // The lookups run one lesson after another inside this map, so a result is emitted
            // only after every lesson's lookups finish.
            Result.Success(
                result.data.map { lesson ->
                    val tutor = lesson.tutorId?.let { tutorRepository.getById(it, CacheOption.USE_CACHE).first().getOrNull() }
                    val students = userRepository.getByIds(lesson.studentIds.toSet(), CacheOption.USE_CACHE).first().getOrNull().orEmpty()
                    // Plan info is loaded without a forced refresh; only its first emission is
                    // used.
                    val planInfo = lessonPlanInfoByLessonIdDataLoader.load(lesson.id, false).first().getOrNull()
                    // The filter kept only lessons with a start time, so the start check holds for
                    // each lesson here. A missing tutor name becomes an empty string, and the
                    // avatar URLs are not filtered.
                    GroupLessonModel(
                        lessonId = lesson.id,
                        startAt = requireNotNull(lesson.scheduledStartAt),
                        duration = lesson.scheduledDuration ?: Duration.ZERO,
                        tutorId = lesson.tutorId,
                        tutorName = tutor?.displayName.orEmpty(),
                        avatarUrls = students.values.map { imageUrlProvider.getAvatarUrl(it.avatarDynamicUrl) } +
                            imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl),
                        openSpots = lesson.numOpenSpots,
                        lessonPlanTitle = planInfo?.lessonPlanTitle,
                        lessonLevel = planInfo?.lessonLevel,
                    )
                },
            )
        }

    /**
     * Only the three combined sources are refreshed; the per-lesson lookups run again when they
     * emit anew.
     */
    override fun refresh() {
        lessonsForStudentDataLoader.refresh()
        lessonsForStudentWithStudyBuddyIdDataLoader.refresh()
        studentGroupLessonInvitationsForSenderDataLoader.refresh()
    }
}
