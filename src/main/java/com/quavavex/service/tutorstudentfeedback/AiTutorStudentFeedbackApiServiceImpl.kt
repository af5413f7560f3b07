/*
 * Implements the feedback service by handing forLessons straight to the injected
 * AiTutorStudentFeedbackApi. The generic API and response converter are exposed as overrides so
 * that the inherited GettableApiService members can use them.
 */
package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class AiTutorStudentFeedbackApiServiceImpl @Inject constructor(
    private val api: AiTutorStudentFeedbackApi,
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
) : AiTutorStudentFeedbackApiService {
    companion object {
        private const val KEY_DATA = "data"
    }

    override suspend fun forLessons(
        lessonIds: Set<String>,
        viewAs: String,
    ): Response<QuavavexResponse<List<AiTutorStudentFeedback>>> {
        // Returns the raw Retrofit response without checking its status or unwrapping its body, so
        // callers handle HTTP errors and the QuavavexResponse envelope themselves.
        return api.forLessons(lessonIds = lessonIds, viewAs = viewAs)
    }
}
