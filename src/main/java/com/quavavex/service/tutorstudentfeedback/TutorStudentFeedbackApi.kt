/*
 * Retrofit calls for a tutor's lesson feedback to a student: reading it for chosen lessons and
 * posting the student's reactions back. Both calls pass viewAs as a query value and answer inside
 * the QuavavexResponse envelope.
 */
package com.quavavex.service.tutorstudentfeedback

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TutorStudentFeedbackApi {

    /**
     * Asks only for the given lessons of studentId. Each id becomes a lessonId[] pair, so {l1, l2}
     * becomes lessonId[]=l1&lessonId[]=l2.
     */
    @GET("/api/tutor_student_feedbacks/for_student")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("lessonId[]") lessonIds: Set<String>,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<TutorStudentFeedback>>>

    /**
     * Saves the student's reactions held by the feedback under "data".
     */
    @POST("/api/tutor_student_feedbacks/{id}/student_reaction")
    suspend fun studentReaction(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body body: Map<String, TutorStudentFeedback>,
    ): Response<QuavavexResponse<TutorStudentFeedback>>
}
