/*
 * Describes four suspending HTTP calls, for a student's profile and for its fields. Each call
 * returns the raw Retrofit Response wrapping a QuavavexResponse, so callers can check the status
 * before reading the body.
 */
package com.quavavex.service.studentprofile

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The profile and the profile-field calls.
 */
interface StudentProfileApi {

    /**
     * userId and viewAs travel as query parameters, and the result is a list of profiles.
     */
    @GET("/api/student_profiles/for_user")
    suspend fun forUser(
        @Query("userId") userId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<StudentProfile>>>

    /**
     * studentProfileId fills the {id} path segment, and the new level goes in a JSON body with a
     * single level key.
     */
    @PUT("/api/student_profiles/{id}/proficiency_level")
    suspend fun updateProficiencyLevel(
        @Path("id") studentProfileId: String,
        @Body body: UpdateProficiencyRequestBody,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentProfile>>

    /**
     * The fields of the types this app can show.
     */
    @GET("/api/student_profile_fields/for_user")
    suspend fun fieldsForUser(
        @Query("userId") userId: String,
        @Query("supportedFieldType[]") supportedFieldTypes: Set<String>,
    ): Response<QuavavexResponse<List<StudentProfileField>>>

    /**
     * The body names the user, the field identifier and the answer, and the updated field comes
     * back.
     */
    @POST("/api/student_profile_fields/update")
    suspend fun updateField(
        @Body body: UpdateStudentProfileFieldRequestBody,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentProfileField>>
}
