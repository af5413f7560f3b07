/*
 * Injectable implementation that forwards each stats request unchanged to the Retrofit API;
 * non-success HTTP codes come back in the Response, and nothing is caught here.
 */
package com.quavavex.service.tutorfeedbackstat

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class TutorFeedbackStatApiServiceImpl @Inject constructor(
    private val tutorFeedbackStatApi: TutorFeedbackStatApi
) : TutorFeedbackStatApiService {
    override suspend fun getStats(
        tutorId: String,
        onlyFetchPinned: Boolean,
        viewAs: String
    ): Response<QuavavexResponse<List<TutorFeedbackStat>>> =
        tutorFeedbackStatApi.getStats(tutorId, onlyFetchPinned, viewAs)
}
