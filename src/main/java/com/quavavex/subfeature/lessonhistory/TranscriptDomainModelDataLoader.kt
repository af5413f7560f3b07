/*
 * Builds a lesson's transcript for display by loading the transcript, then loading the users who
 * spoke in it and joining each segment with its speaker's name and avatar. In load, the transcript
 * flow drives a nested user flow through transformLatest, so the output is a flow of results that
 * follows both sources. refresh passes through to both underlying loaders.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.domain.core.RepositoryGetByIdsDataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.user.User
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class TranscriptDomainModelDataLoader @Inject constructor(
    private val transcriptForLessonDataLoader: LessonTranscriptForLessonDataLoader,
    userRepository: UserRepository,
    private val resourceManager: ResourceManager,
    private val imageUrlProvider: ImageUrlProvider
) : DataLoader<String, Result<TranscriptDomainModel>> {

    /**
     * Built from the injected repository rather than injected itself; it yields a map from user id
     * to User that the segment mapping reads.
     */
    private val userByIdsDataLoader: RepositoryGetByIdsDataLoader<String, User, ApiRequestData> =
        RepositoryGetByIdsDataLoader(userRepository)

    private var lessonId: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun load(
        lessonId: String,
        forceRefresh: Boolean
    ): Flow<Result<TranscriptDomainModel>> {
        this.lessonId = lessonId
        // transformLatest cancels any user lookup still running for an older transcript emission
        // as soon as a newer one arrives.
        return transcriptForLessonDataLoader.load(lessonId, forceRefresh).transformLatest {
            emitAll(
                it.flatMapToFlow { transcript ->
                    val transcriptSegments =
                        transcript.transcript ?: return@flatMapToFlow flow<Result<TranscriptDomainModel>> {
                            // A transcript with no segment list ends as a single illegal-state
                            // error, and no user lookup is started.
                            emit(
                                logAndGetIllegalStateError(
                                    "Lesson transcript is empty"
                                )
                            )
                        }
                    // The speaker ids are collapsed into a set, so segments by users a, b, a
                    // request {a, b} once each.
                    userByIdsDataLoader.load(
                        transcriptSegments
                            .map { segment -> segment.userId }
                            .toSet(),
                        forceRefresh
                    ).map {
                        it.mapSuccess { userById ->
                            TranscriptDomainModel(
                                transcriptSegments.map { segment ->
                                    val user = userById[segment.userId]
                                    TranscriptSegmentDomainModel(
                                        text = segment.text,
                                        startOffsetSeconds = segment.startOffsetSeconds,
                                        userAvatar = imageUrlProvider.getAvatarUrl(
                                            user?.avatarDynamicUrl
                                        ),
                                        userName = user?.displayName
                                            ?: resourceManager.getString(R.string.student)
                                    )
                                }
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Both loaders are refreshed because the result depends on transcript and user data alike.
     */
    override fun refresh() {
        transcriptForLessonDataLoader.refresh()
        userByIdsDataLoader.refresh()
    }
}
