/*
 * Four suspending calls for a student's practice settings: create, list by student, and two
 * single-field updates. Each takes viewAs as a query parameter and returns the raw Response.
 */
package com.quavavex.service.studentskillpracticesetting

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentSkillPracticeSettingApi {

    /**
     * Creates settings from a student id and a translation language; the accent is not part of
     * this body.
     */
    @POST("/api/student_skill_practice_settings")
    suspend fun create(
        @Query("viewAs") viewAs: String,
        @Body data: CreateStudentSkillPracticeSettingsData,
    ): Response<QuavavexResponse<StudentSkillPracticeSetting>>

    /**
     * Returns a list, so an empty list means the student has no settings yet.
     */
    @GET("/api/student_skill_practice_settings/for_student")
    suspend fun forStudent(
        @Query("viewAs") viewAs: String,
        @Query("studentId") studentId: String,
    ): Response<QuavavexResponse<List<StudentSkillPracticeSetting>>>

    /**
     * The id fills the {id} path segment, and only the accent is in the body.
     */
    @PUT("/api/student_skill_practice_settings/{id}/pronunciation_accent")
    suspend fun updatePronunciationAccent(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body data: UpdatePronunciationAccentData,
    ): Response<QuavavexResponse<StudentSkillPracticeSetting>>

    /**
     * The id fills the {id} path segment, and only the translation language is in the body.
     */
    @PUT("/api/student_skill_practice_settings/{id}/translation_language")
    suspend fun updateTranslationLanguage(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
        @Body data: UpdateTranslationLanguageData,
    ): Response<QuavavexResponse<StudentSkillPracticeSetting>>
}
