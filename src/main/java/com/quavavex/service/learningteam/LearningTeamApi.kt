/*
 * Retrofit interface for a student's tutor team; every call carries a viewAs query parameter
 * beside its own path, query or body values.
 */
package com.quavavex.service.learningteam

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LearningTeamApi {
    @GET("/api/learning_teams")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<LearningTeam>>>

    /**
     * The LearningTeamAdd body is serialized to JSON, and the reply holds a single LearningTeam in
     * a QuavavexResponse.
     */
    @POST("/api/learning_teams")
    suspend fun addToLearningTeam(
        @Query("viewAs") viewAs: String,
        @Body learningTeamAdd: LearningTeamAdd,
    ): Response<QuavavexResponse<LearningTeam>>

    /**
     * The entry comes back, no longer active.
     */
    @DELETE("/api/learning_teams/{id}")
    suspend fun removeFromLearningTeam(
        @Path("id") learningTeamId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LearningTeam>>

    /**
     * The id fills the path and only personalNotes goes in the body; the reply holds one
     * LearningTeam.
     */
    @PUT("/api/learning_teams/{id}/notes")
    suspend fun updateNotes(
        @Path("id") learningTeamId: String,
        @Query("viewAs") viewAs: String,
        @Body learningTeamNotes: LearningTeamNotes,
    ): Response<QuavavexResponse<LearningTeam>>
}
