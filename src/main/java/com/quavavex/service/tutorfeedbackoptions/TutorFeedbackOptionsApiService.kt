/*
 * Extends GettableApiService and fills in modelClass and endpointName; endpointName matches the
 * /api/tutor_feedback_options path. It adds a lookup whose nullable studentId mirrors
 * TutorFeedbackOptionsApi.
 */
package com.quavavex.service.tutorfeedbackoptions

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface TutorFeedbackOptionsApiService : GettableApiService<TutorFeedbackOption> {

    override val modelClass: Class<TutorFeedbackOption>
        get() = TutorFeedbackOption::class.java

    override val endpointName: String
        get() = "tutor_feedback_options"

    /**
     * A null studentId asks for the options offered to everyone.
     */
    suspend fun getTutorFeedbackOptions(studentId: String?, authRole: String): Response<QuavavexResponse<List<TutorFeedbackOption>>>
}
