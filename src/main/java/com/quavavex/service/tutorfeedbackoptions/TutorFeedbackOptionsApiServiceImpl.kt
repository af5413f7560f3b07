/*
 * Takes genericApi and responseBodyConverter by injection to satisfy GettableApiService. It passes
 * getTutorFeedbackOptions straight to TutorFeedbackOptionsApi, sending authRole as the viewAs
 * query parameter and studentId unchanged, null included.
 */
package com.quavavex.service.tutorfeedbackoptions

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class TutorFeedbackOptionsApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val tutorFeedbackOptionsApi: TutorFeedbackOptionsApi,
) : TutorFeedbackOptionsApiService {

    override suspend fun getTutorFeedbackOptions(studentId: String?, authRole: String) =
        tutorFeedbackOptionsApi.getTutorFeedbackOptions(studentId, authRole)
}
