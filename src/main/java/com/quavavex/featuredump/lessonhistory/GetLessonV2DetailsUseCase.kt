/*
 * Builds the details of one past lesson for display by combining the lesson record, its tutor and
 * a playable recording. Work runs on the IO dispatcher. The video URL lookup starts in an async
 * block, while the lesson and then its tutor are fetched one after the other, each flow read once
 * through first(). The recording result is awaited only after the tutor has loaded. A failed
 * lesson or video lookup, or a missing tutor id, yields an error result instead of an outcome.
 */
package com.quavavex.featuredump.lessonhistory

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.videosession.VideoSessionRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.videosession.getVideoUrl
import com.quavavex.user.AuthRoleProvider
import com.quavavex.videoplayback.MediaSourceProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GetLessonV2DetailsUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val videoSessionRepository: VideoSessionRepository,
    private val tutorRepository: TutorRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val mediaSourceProvider: MediaSourceProvider,
    authRoleProvider: AuthRoleProvider,
) {

    /**
     * Resolved once at construction, so every call uses this role for all three repositories.
     */
    private val authRole = authRoleProvider.provide()

    suspend operator fun invoke(lessonV2Id: String): Result<GetLessonV2DetailsOutcome> =
        withContext(dispatcherProvider.io()) {
            // Started before the lesson fetch so the video session query overlaps with the lesson
            // and tutor queries; withContext still waits for it to finish even on an early return.
            val videoUrlResultDef = async {
                videoSessionRepository.forLesson(lessonV2Id, authRole).first()
                    .flatMapSuccess {
                        // Only the first session is used; an empty list becomes an illegal-state
                        // error rather than a missing recording.
                        val videoSessions = it.firstOrNull()
                            ?: return@flatMapSuccess logAndGetIllegalStateError("no video sessions returned for lesson $lessonV2Id")
                        Result.Success(videoSessions.getVideoUrl())
                    }
            }

            // Only the first emission of the repository flow is used, so later updates are
            // ignored.
            val lessonV2Result = lessonV2Repository.getById(authRole, lessonV2Id).first()
            if (lessonV2Result !is Result.Success) {
                return@withContext lessonV2Result.mapError()
            }
            val lesson = lessonV2Result.data
            // A tutor is needed for the name, photo and user id, so a lesson without one cannot
            // produce an outcome.
            val tutorId = lesson.tutorId
                ?: return@withContext logAndGetIllegalStateError("tutorId required for lesson history for lesson $lessonV2Id")
            tutorRepository.getById(authRole, tutorId).first().flatMapSuccess { tutor ->
                val videoUrlResult = videoUrlResultDef.await()
                if (videoUrlResult is Result.Success) {
                    val mediaSource = mediaSourceProvider.provide(videoUrlResult.data)

                    Result.Success(
                        GetLessonV2DetailsOutcome(
                            lessonId = lesson.id,
                            tutorName = tutor.displayName,
                            recordingMediaSource = mediaSource,
                            tutorProfilePhotoUrl = tutor.avatarUrl,
                            startTime = lesson.scheduledStartAt,
                            endTime = lesson.scheduledEndAt,
                            isGroupLesson = lesson.isGroupLesson,
                            lessonPlanId = lesson.lessonPlanId,
                            scheduledDuration = lesson.scheduledDuration,
                            startedAt = lesson.startedAt,
                            doneAt = lesson.doneAt,
                            requestedLessonPlanId = lesson.requestedLessonPlanId,
                            tutorUserId = tutor.userId,
                        ),
                    )
                } else {
                    // The lesson and tutor are discarded when the recording URL could not be
                    // resolved.
                    videoUrlResult.mapError()
                }
            }
        }
}
