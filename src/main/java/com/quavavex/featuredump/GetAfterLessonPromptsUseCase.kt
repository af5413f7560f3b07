/*
 * Builds, for one lesson, the AfterChatData and the ordered list of prompts to show after it. Each
 * collection runs the flow once on the IO dispatcher. It reads the display user, then the lesson,
 * its tutor, the user's participation and whether the tutor is saved. Each repository flow
 * contributes only its first emission. A missing piece ends the flow with one IllegalStateError
 * that names it. Otherwise exactly one Success is emitted.
 */
package com.quavavex.featuredump

import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * What follows a lesson of the display user: the data of the lesson's tutor and the prompts to
 * show (more minutes when the student ran out, then the tutor rating).
 */
class GetAfterLessonPromptsUseCase @Inject constructor(
    private val dispatcher: DispatcherProvider,
    private val tutorRepository: TutorRepository,
    private val favoriteTutorRepository: FavoriteTutorRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val userSessionManager: UserSessionManager,
    private val recentlyMetStudentDomainModelDataLoader: RecentlyMetStudentDomainModelDataLoader,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * A null afterLessonStatus is allowed. It gives no upsell and still a rating prompt.
     */
    operator fun invoke(
        lessonId: String,
        afterLessonStatus: AfterChatStatus?,
    ): Flow<Result<Pair<List<PromptState>, AfterChatData>>> = flow {
        // The display user is read once, so a user switch during the run does not change it.
        val userId = userSessionManager.displayUserFlow.value?.userId
        if (userId == null) {
            emit(Result.IllegalStateError(message = "no display user"))
            return@flow
        }
        // first() suspends until the repository emits once. The whole result is kept so the lesson
        // plan id can be read from it below.
        val lesson = lessonV2Repository.getById(lessonId).first()
        val tutorId = lesson.getOrNull()?.tutorId
        // A failed lesson load and a lesson with no tutor both end the flow here with the same
        // error.
        if (tutorId == null) {
            emit(Result.IllegalStateError(message = "lesson $lessonId has no tutor"))
            return@flow
        }
        val tutor = tutorRepository.getById(tutorId).first().getOrNull()
        if (tutor == null) {
            emit(Result.IllegalStateError(message = "tutor $tutorId not found"))
            return@flow
        }
        // Filters by both lesson and user and takes only the first match. A failed load or an
        // empty list ends the flow below.
        val participant = lessonParticipantRepository
            .getMany(LessonParticipantParameters(lessonId = lessonId, userId = userId))
            .first()
            .getOrNull()
            ?.firstOrNull()
        if (participant == null) {
            emit(Result.IllegalStateError(message = "no participation of $userId in lesson $lessonId"))
            return@flow
        }
        // A failed load of saved tutors counts as not saved and does not stop the flow.
        val isFavorite = favoriteTutorRepository.forStudent(userId).first().getOrNull()?.tutorIds?.contains(tutorId) == true
        // The students met in this lesson are among the recently met ones from now on.
        recentlyMetStudentDomainModelDataLoader.refresh()

        // chatId and lessonV2Id both get lessonId, and participantId and lessonParticipantId both
        // get participant.id. lessonPlanId may be null.
        val afterChatData = AfterChatData(
            tutorId = tutorId,
            tutorName = tutor.displayName,
            tutorAvatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
            tutorFavorite = isFavorite,
            chatId = lessonId,
            participantId = participant.id,
            lessonPlanId = lesson.getOrNull()?.lessonPlanId,
            lessonV2Id = lessonId,
            afterChatStatus = afterLessonStatus,
            lessonParticipantId = participant.id,
        )
        // The upsell always comes before the rating. OUT_OF_MINUTES gives [Upsell, RateTutor].
        // TUTOR_PRESSED_BAN or CANCELLED gives []. null gives [RateTutor].
        val prompts = buildList {
            if (afterLessonStatus == AfterChatStatus.OUT_OF_MINUTES) add(PromptState.Upsell(userId))
            // A tutor the student banned, or a lesson that never took place, gets no rating.
            if (afterLessonStatus != AfterChatStatus.TUTOR_PRESSED_BAN && afterLessonStatus != AfterChatStatus.CANCELLED) {
                add(PromptState.RateTutor(afterChatData))
            }
        }
        // Nothing in this flow catches exceptions, so an exception thrown by a repository reaches
        // the collector instead of an error result.
        emit(Result.Success(prompts to afterChatData))
    }.flowOn(dispatcher.io())
}
