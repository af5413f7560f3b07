/*
 * Retrofit interface for the student learning target endpoints: listing a student's records,
 * creating one, marking one target complete and accepting suggestions. Each suspend method returns
 * the raw Retrofit Response, so an HTTP error comes back as an unsuccessful response that callers
 * must check, not as a thrown exception.
 */
package com.quavavex.service.studentlearningtargets

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentLearningTargetApi {
    /**
     * Retrofit leaves a null limit or sort out of the query string.
     */
    @GET("/api/student_learning_targets")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("limit") limit: Int?,
        @Query("sort") sort: Int?,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<StudentLearningTarget>>>

    /**
     * Every call sends viewAs as a query parameter, and every result arrives wrapped in
     * QuavavexResponse.
     */
    @POST("/api/student_learning_targets")
    suspend fun create(
        @Query("viewAs") viewAs: String,
        @Body body: StudentLearningTargetRequest,
    ): Response<QuavavexResponse<StudentLearningTarget>>

    /**
     * The id goes into the path, and the target index goes into a JSON body written by
     * MarkCompleteRequestJsonAdapter.
     */
    @POST("/api/student_learning_targets/{id}/complete_learning_target")
    suspend fun markComplete(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body body: MarkCompleteRequest,
    ): Response<QuavavexResponse<StudentLearningTarget>>

    /**
     * Sends no body, so the path id and viewAs are all that identify the request.
     */
    @POST("/api/student_learning_targets/{id}/accept_suggestions")
    suspend fun acceptSuggestions(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentLearningTarget>>
}
