package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

/**
 * Provides API methods for `TutorStudentFeedback` entities.
 */
interface TutorStudentFeedbackApiService :
    GettableApiService<TutorStudentFeedback> {
    /**
     * Fixed in the interface so that every implementation reports the same model class as the
     * GettableApiService type argument.
     */
    override val modelClass: Class<TutorStudentFeedback>
        get() = TutorStudentFeedback::class.java

    /**
     * This name is plural, so it cannot be derived from the model class name.
     */
    override val endpointName: String
        get() = "tutor_student_feedbacks"

    /**
     * Retrieves a list of feedback associated with a given `studentId`.
     *
     * @param studentId The ID of the student to query for.
     * @param lessonIds A set of lesson IDs to include in the query.
     * @param viewAs The user ID to impersonate for the request.
     * @return A [Response] containing a [QuavavexResponse] with a list of [TutorStudentFeedback].
     */
    suspend fun forStudent(
        studentId: String,
        lessonIds: Set<String>,
        viewAs: String,
    ): Response<QuavavexResponse<List<TutorStudentFeedback>>>

    /**
     * Updates the student's reaction on a [TutorStudentFeedback].
     *
     * @param feedback A [TutorStudentFeedback] model to use as the request body.
     */
    suspend fun updateStudentReaction(
        feedback: TutorStudentFeedback,
        viewAs: String,
    ): Response<QuavavexResponse<TutorStudentFeedback>>
}
