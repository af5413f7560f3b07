/*
 * Turns the study-buddy group lesson invitations sent to the display user into lesson list items
 * for that user. The invitations come from the recipient invitations loader. Their lessons and
 * senders are fetched together by id, and then the tutors of those lessons. Each stage uses
 * flatMapLatest, so a new emission at any level drops the work still running for the old one. Only
 * a failed lessons result ends in an error. Failed sender or tutor lookups leave names and avatars
 * blank instead. refresh reloads only the invitations loader.
 */
package com.quavavex.subfeature.reservation

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.domain.studybuddies.dataloaders.StudentGroupLessonInvitationsForRecipientDataLoader
import com.quavavex.environment.ImageUrlProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The group lessons that study buddies invited the display user to, as lesson list items: each
 * with its lesson's time and tutor and the name of the buddy who sent it. Lessons without a
 * scheduled time are left out.
 */
class GroupLessonInvitationListableDataLoader @Inject constructor(
    private val studentGroupLessonInvitationsForRecipientDataLoader: StudentGroupLessonInvitationsForRecipientDataLoader,
    private val userRepository: UserRepository,
    private val lessonRepository: LessonV2Repository,
    private val tutorRepository: TutorRepository,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * Invitations come out in the order the loader gives them. An invitation is dropped when its
     * lesson is missing from the lessons result or has no scheduled start or end. For example,
     * with three invitations where one lesson is absent and another lacks scheduledEndAt, the list
     * holds one item.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun groupLessonInvitations(): Flow<Result<List<LessonListable.GroupLessonInvitation>>> =
        studentGroupLessonInvitationsForRecipientDataLoader.load(null, false).flatMapLatest { result ->
            val invitations = (result as? Result.Success)?.data
                ?: return@flatMapLatest flowOf(result.mapError())
            // With no invitations, it emits an empty success without querying the lesson or user
            // repositories.
            if (invitations.isEmpty()) return@flatMapLatest flowOf(Result.Success(emptyList()))
            // Lesson ids and sender ids are each turned into a set, so invitations that share a
            // lesson or a sender cause only one lookup per id.
            combine(
                lessonRepository.getByIds(invitations.map { it.lessonId }.toSet()),
                userRepository.getByIds(invitations.map { it.senderUserId }.toSet()),
            ) { lessonsResult, sendersResult -> lessonsResult to sendersResult }
                .flatMapLatest { (lessonsResult, sendersResult) ->
                    val lessons = (lessonsResult as? Result.Success)?.data
                        ?: return@flatMapLatest flowOf(lessonsResult.mapError())
                    // A failed or unfinished sender lookup counts as an empty map, so buddyName
                    // becomes an empty string rather than failing the list.
                    val senders = (sendersResult as? Result.Success)?.data.orEmpty()
                    // Lessons without a tutor add nothing here, and their items get a null tutorId
                    // and an empty tutor name.
                    val tutorIds = lessons.values.mapNotNull { it.tutorId }.toSet()
                    // When no lesson has a tutor, the tutor repository is not called with an empty
                    // set.
                    val tutorsFlow = if (tutorIds.isEmpty()) {
                        flowOf(emptyMap())
                    } else {
                        // As with senders, a tutor result that is not a success becomes an empty
                        // map.
                        tutorRepository.getByIds(tutorIds).map { (it as? Result.Success)?.data.orEmpty() }
                    }
                    // Each tutor emission rebuilds the whole list from the invitations, lessons
                    // and senders captured in this pass.
                    tutorsFlow.map { tutors ->
                        Result.Success(
                            invitations.mapNotNull { invitation ->
                                val lesson = lessons[invitation.lessonId] ?: return@mapNotNull null
                                // Unscheduled lessons are filtered out here, because the list item
                                // needs both times.
                                val startTime = lesson.scheduledStartAt ?: return@mapNotNull null
                                val endTime = lesson.scheduledEndAt ?: return@mapNotNull null
                                // The tutor may be absent even when tutorId is set, if the tutor
                                // lookup did not return it. In that case the avatar URL is built
                                // from null.
                                val tutor = lesson.tutorId?.let(tutors::get)
                                LessonListable.GroupLessonInvitation(
                                    lessonId = lesson.id,
                                    avatarUrl = imageUrlProvider.getAvatarUrl(tutor?.avatarDynamicUrl),
                                    tutorName = tutor?.displayName.orEmpty(),
                                    tutorId = lesson.tutorId,
                                    startTime = startTime,
                                    endTime = endTime,
                                    isGroupLesson = lesson.isGroupLesson,
                                    lessonPlanId = lesson.lessonPlanId,
                                    studentIds = lesson.studentIds,
                                    tutoringTier = lesson.tutoringTier,
                                    invitationId = invitation.id,
                                    buddyName = senders[invitation.senderUserId]?.displayName.orEmpty(),
                                )
                            },
                        )
                    }
                }
        }

    /**
     * Only the invitations loader is asked to reload. The lesson, user and tutor repositories are
     * not refreshed directly here.
     */
    fun refresh() {
        studentGroupLessonInvitationsForRecipientDataLoader.refresh()
    }
}
