/*
 * Fulfils the feedback service contract by forwarding each call unchanged to the injected feedback
 * API. The only addition is a body wrapper for reaction updates.
 */
package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import retrofit2.Response
import javax.inject.Inject

/**
 * An implementation of [TutorStudentFeedbackApiService] for querying the `tutor_student_feedback` entity.
 */
class TutorStudentFeedbackApiServiceImpl
/**
 * The generic API and converter only fill properties inherited from the service contract; neither
 * method here uses them.
 */
@Inject
constructor(
    private val tutorStudentFeedbackApi: TutorStudentFeedbackApi,
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
) : TutorStudentFeedbackApiService {

    override suspend fun forStudent(
        studentId: String,
        lessonIds: Set<String>,
        viewAs: String,
    ): Response<QuavavexResponse<List<TutorStudentFeedback>>> =
        tutorStudentFeedbackApi.forStudent(studentId, lessonIds, viewAs)

    // The whole feedback goes in the body nested under "data", as {"data": feedback}, while its id
    // and viewAs are passed as separate arguments.
    override suspend fun updateStudentReaction(
        feedback: TutorStudentFeedback,
        viewAs: String,
    ): Response<QuavavexResponse<TutorStudentFeedback>> = tutorStudentFeedbackApi.studentReaction(
        feedback.id,
        viewAs,
        mapOf(KEY_DATA to feedback),
    )

    private companion object {
        private const val KEY_DATA = "data"
    }
}
