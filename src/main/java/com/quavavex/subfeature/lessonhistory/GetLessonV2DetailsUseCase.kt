/*
 * Builds a stream of detail data for one lesson by chaining repository flows. The lesson and its
 * video session id are read first. When both succeed, the tutor id and session id drive a second
 * combination of the tutor, video session and favourite-tutor flows. That merged result is mapped
 * to a GetLessonV2DetailsOutcome, and consecutive equal results are dropped. The given cacheOption
 * is forwarded to every repository read.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.common.Quadruple
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.videosession.VideoSessionRepository
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.videosession.VideoSession
import com.quavavex.service.videosession.getVideoUrl
import com.quavavex.videoplayback.MediaSourceProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * imageUrlProvider, serverEnvironment and mediaSourceProvider only shape output values; they do
 * not choose which data is fetched.
 */
class GetLessonV2DetailsUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val videoSessionRepository: VideoSessionRepository,
    private val tutorRepository: TutorRepository,
    private val mediaSourceProvider: MediaSourceProvider,
    private val getFavoriteTutorsUseCase: GetFavoriteTutorsUseCase,
    private val imageUrlProvider: ImageUrlProvider,
    private val serverEnvironment: ServerEnvironment,
) {
    /**
     * cacheOption defaults to CacheOption.NONE. It applies to the video session id, lesson, tutor
     * and video session reads, but not to getFavoriteTutorsUseCase.
     */
    operator fun invoke(
        lessonV2Id: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<GetLessonV2DetailsOutcome>> {
        // The session id lookup is wrapped in a flow that emits once, so later emissions come only
        // from lesson updates, each paired with that same id.
        val lessonFlow: Flow<Result<Triple<String, LessonV2, String>>> = combine(
            flow { emit(lessonV2Repository.getVideoSessionId(lessonV2Id, cacheOption)) },
            lessonV2Repository.getById(lessonV2Id, cacheOption),
        ) { videoSessionIdResult, lessonResult ->
            videoSessionIdResult.combineSuccess(other = lessonResult) { videoSessionId, lesson ->
                // Get tutorId from lesson - required for tutor details
                val tutorId = lesson.tutorId ?: return@combineSuccess logAndGetIllegalStateError(
                    "tutorId required for lesson history for lesson $lessonV2Id"
                )
                // tutorId travels in the triple because the next stage needs it to query the tutor
                // repository.
                wrapInSuccess(Triple(videoSessionId, lesson, tutorId))
            }
        }
        // flatMapConcat collects each inner flow to completion before taking the next lesson
        // emission, so a lesson update waits while the tutor, session and favourites flows are
        // still active.
        return lessonFlow.flatMapConcat {
            it.flatMapToFlow { (videoSessionId, lesson, tutorId) ->
                combine(
                    tutorRepository.getById(tutorId, cacheOption),
                    videoSessionRepository.getById(videoSessionId, cacheOption),
                    getFavoriteTutorsUseCase(),
                ) { tutorResult, videoSessionResult, favoritesResult ->
                    tutorResult.combineSuccess(other = favoritesResult) { tutor, favoriteTutors ->
                        // A missing video session only leaves the video URL empty
                        val videoSession = (videoSessionResult as? Result.Success<VideoSession>)?.data
                        // With no usable session, videoUrl stays null and that null is passed to
                        // mediaSourceProvider.provide.
                        val videoUrl = videoSession?.getVideoUrl(serverEnvironment.serverUrl)
                        // Unlike the video session, the tutor and favourites results are unwrapped
                        // here, so both must succeed before a quadruple is built.
                        wrapInSuccess(Quadruple(tutor, lesson, videoUrl, favoriteTutors))
                    }
                }
            }
        }.map { result ->
            result.mapSuccess { (tutor, lesson, videoUrl, favoriteTutors) ->
                GetLessonV2DetailsOutcome(
                    lessonId = lesson.id,
                    tutorName = tutor.displayName,
                    videoMediaSource = mediaSourceProvider.provide(videoUrl),
                    tutorAvatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
                    scheduledStartAt = lesson.scheduledStartAt,
                    scheduledEndAt = lesson.scheduledEndAt,
                    isGroupLesson = lesson.isGroupLesson,
                    lessonPlanId = lesson.lessonPlanId,
                    scheduledDuration = lesson.scheduledDuration,
                    startedAt = lesson.startedAt,
                    doneAt = lesson.doneAt,
                    requestedLessonPlanId = lesson.requestedLessonPlanId,
                    tutorId = tutor.userId,
                    favorite = favoriteTutors.contains(tutor.id),
                    subscriptionTier = lesson.subscriptionTier
                )
            }
        }.distinctUntilChanged()
    }
}
