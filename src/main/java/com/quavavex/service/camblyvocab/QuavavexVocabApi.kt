/*
 * Retrofit GET endpoints under /api/quavavex_vocabs. They select vocabulary by the user's lessons,
 * by one lesson or lesson plan, or by goals, and one returns a skill grouping id. Each result
 * arrives inside QuavavexResponse, wrapped in the raw Response. Every query value except viewAs is
 * nullable, and Retrofit leaves a null value out of the URL, so the server sees it as absent.
 */
package com.quavavex.service.camblyvocab

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface QuavavexVocabApi {
    /**
     * Retrofit sends the set as repeated parameters, one per element: {a, b} becomes
     * supportedVocabSourceTypes=a&supportedVocabSourceTypes=b. The Kotlin name carries the
     * millisecond unit, which the wire name does not.
     */
    @GET("/api/quavavex_vocabs/for_user_lessons")
    suspend fun getVocabForUserLessons(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String?,
        @Query("maxScheduledStartAt") maxScheduledStartAtInMillis: Long?,
        @Query("supportedVocabSourceTypes") supportedVocabSourceTypes: Set<String>?,
    ): Response<QuavavexResponse<List<VocabForUserLesson>>>

    @GET("/api/quavavex_vocabs/for_lesson")
    suspend fun getVocabForLesson(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String?,
        @Query("lessonId") lessonId: String?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>>

    @GET("/api/quavavex_vocabs/for")
    suspend fun getVocabFor(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String?,
        @Query("lessonV2Id") lessonV2Id: String?,
        @Query("lessonPlanId") lessonPlanId: String?,
        @Query("includeLearningGoal") includeLearningGoal: Boolean?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>>

    @GET("/api/quavavex_vocabs/by_goals")
    suspend fun getByGoals(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String?,
    ): Response<QuavavexResponse<VocabByGoal>>

    @GET("/api/quavavex_vocabs/for_goal")
    suspend fun getVocabForGoal(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String?,
    ): Response<QuavavexResponse<List<VocabAndInfo>>>

    @GET("/api/quavavex_vocabs/skill_grouping_id")
    suspend fun getSkillGroupingId(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String?,
    ): Response<QuavavexResponse<String>>
}
