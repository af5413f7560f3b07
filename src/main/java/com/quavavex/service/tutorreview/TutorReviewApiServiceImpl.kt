/*
 * Only the participant lookup is written here, and it is forwarded unchanged to TutorReviewApi.
 * genericApi and responseBodyConverter are overrides that the inherited interfaces require.
 */
package com.quavavex.service.tutorreview

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class TutorReviewApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val tutorReviewApi: TutorReviewApi,
) : TutorReviewApiService {

    override suspend fun forLessonParticipant(viewAs: String, lessonParticipantId: String) =
        tutorReviewApi.forLessonParticipant(viewAs, lessonParticipantId)
}
