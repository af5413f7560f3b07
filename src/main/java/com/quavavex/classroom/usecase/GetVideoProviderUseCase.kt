/*
 * Resolves a lesson's video session and a participant's token into the session info needed to
 * join, on the IO dispatcher. The steps run in order and the first failure is returned: the video
 * session id, then a fresh read of that session, then the token. The session's provider then
 * decides which key pair is used.
 */
package com.quavavex.classroom.usecase

import com.quavavex.classroom.lobby.VideoPlatformSessionInfo
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.videosession.VideoSessionRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.videosession.VideoSession
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Which video platform the lesson runs on and how the participant joins it: the session's keys
 * from the lesson's video session, the token from the participant.
 */
class GetVideoProviderUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val participantRepository: LessonParticipantRepository,
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(lessonId: String, participantId: String): Result<VideoPlatformSessionInfo> =
        withContext(dispatcherProvider.io()) {
            val videoSessionId = lessonV2Repository.getVideoSessionId(lessonId)
            if (videoSessionId !is Result.Success) return@withContext videoSessionId.mapError()
            val session = videoSessionRepository.getById(videoSessionId.data, CacheOption.FORCE_REFRESH).first()
            if (session !is Result.Success) return@withContext session.mapError()
            val token = participantRepository.getToken(participantId)
            if (token !is Result.Success) return@withContext token.mapError()
            val videoSession = session.data
            // AGORA uses appId and channelName; every other provider uses the opentok data's
            // apiKey and sessionId.
            when (videoSession.provider) {
                // If the chosen provider's data is null, let yields null and the elvis returns an
                // error naming the session and the provider. There is no fallback, so an AGORA
                // session with only opentok data fails.
                VideoSession.Provider.AGORA -> videoSession.agoraData?.let {
                    Result.Success(VideoPlatformSessionInfo(videoSession.provider, it.appId, it.channelName, token.data))
                }
                else -> videoSession.opentokData?.let {
                    Result.Success(VideoPlatformSessionInfo(videoSession.provider, it.apiKey, it.sessionId, token.data))
                }
            } ?: logAndGetIllegalStateError("Video session ${videoSession.id} has no data for ${videoSession.provider}")
        }
}
