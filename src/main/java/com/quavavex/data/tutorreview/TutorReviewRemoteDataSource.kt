/*
 * Declares the server calls behind TutorReviewRepository: the reviews of one lesson participation,
 * posting a new review, and replacing the ratings of the review with a given id.
 */
package com.quavavex.data.tutorreview

import com.quavavex.data.core.Result
import com.quavavex.service.tutorreview.TutorReview

abstract class TutorReviewRemoteDataSource {
    abstract suspend fun forLessonParticipant(lessonParticipantId: String): Result<List<TutorReview>>
    abstract suspend fun create(params: TutorReviewPostParameters): Result<TutorReview>
    abstract suspend fun update(id: String, params: TutorReviewPutParameters): Result<TutorReview>
}
