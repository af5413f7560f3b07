/*
 * Joins PostableApiService and PutableApiService for TutorReview and adds a lookup by lesson
 * participant.
 */
package com.quavavex.service.tutorreview

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.PostableApiService
import com.quavavex.service.core.service.PutableApiService
import retrofit2.Response

/**
 * Reviews are created and updated through the generic calls.
 */
interface TutorReviewApiService : PostableApiService<TutorReview>, PutableApiService<TutorReview> {

    /**
     * Both members are fixed by default getters here, so implementers need not supply modelClass
     * or endpointName.
     */
    override val modelClass: Class<TutorReview>
        get() = TutorReview::class.java

    override val endpointName: String
        get() = "tutor_reviews"

    suspend fun forLessonParticipant(viewAs: String, lessonParticipantId: String): Response<QuavavexResponse<List<TutorReview>>>
}
