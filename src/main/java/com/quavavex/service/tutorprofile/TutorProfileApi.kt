/*
 * Declares Retrofit suspend endpoints for tutor profiles, all under one collection path. Each call
 * returns the raw Retrofit Response around a shared response envelope, so callers can inspect the
 * HTTP status before the body.
 */
package com.quavavex.service.tutorprofile

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Put into every endpoint path, for example "/api/tutor_profiles/{id}/translation".
 */
private const val COLLECTION_NAME = "tutor_profiles"

interface TutorProfileApi {

    /**
     * The viewAs value goes in the query string and the tutor ids go in the JSON body.
     */
    @POST("/api/$COLLECTION_NAME/for_tutors")
    suspend fun forTutors(
        @Query("viewAs") viewAs: String,
        @Body body: GetTutorProfileByTutorIdBody,
    ): Response<QuavavexResponse<List<TutorProfile>>>

    /**
     * The result is null when the field is empty.
     */
    @GET("/api/$COLLECTION_NAME/{id}/translation")
    suspend fun getTranslation(
        @Path("id") tutorProfileId: String,
        @Query("field") field: String,
        @Query("targetLanguage") targetLanguage: String,
    ): Response<QuavavexResponse<String?>>

    /**
     * Retrofit repeats the "field[]" query once per element, so ["a","b"] becomes
     * field[]=a&field[]=b.
     */
    @GET("/api/$COLLECTION_NAME/{id}/translations")
    suspend fun getTranslations(
        @Path("id") tutorProfileId: String,
        @Query("field[]") fields: List<String>,
        @Query("targetLanguage") targetLanguage: String,
    ): Response<QuavavexResponse<TutorProfileTranslation>>
}
