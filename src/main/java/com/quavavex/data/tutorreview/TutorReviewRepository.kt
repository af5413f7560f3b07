package com.quavavex.data.tutorreview

import com.quavavex.data.core.Result
import com.quavavex.service.tutorreview.TutorReview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Nothing is cached; every call goes to the server.
 */
class TutorReviewRepository(
    private val remoteDataSource: TutorReviewRemoteDataSource,
) {
    suspend fun create(params: TutorReviewPostParameters): Result<TutorReview> = remoteDataSource.create(params)

    suspend fun update(id: String, params: TutorReviewPutParameters): Result<TutorReview> = remoteDataSource.update(id, params)

    /**
     * The reviews left for one lesson participation; each collection asks the server once.
     */
    fun forLessonParticipant(lessonParticipantId: String): Flow<Result<List<TutorReview>>> =
        flow { emit(remoteDataSource.forLessonParticipant(lessonParticipantId)) }
}
