/*
 * Abstraction over fetching a tutor's feedback stats, with the same arguments and Retrofit
 * Response as the API interface.
 */
package com.quavavex.service.tutorfeedbackstat

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface TutorFeedbackStatApiService {
    suspend fun getStats(
        tutorId: String,
        onlyFetchPinned: Boolean,
        viewAs: String
    ): Response<QuavavexResponse<List<TutorFeedbackStat>>>
}
