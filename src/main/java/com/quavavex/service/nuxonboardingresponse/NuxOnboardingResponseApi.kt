/*
 * Declares the Retrofit calls under /api/nux_onboarding_responses. They read and replace the
 * current response, and fetch the option lists and time slots that go with it. Every call takes
 * viewAs as a query parameter and returns its result inside QuavavexResponse.
 */
package com.quavavex.service.nuxonboardingresponse

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGoalsAndTopics
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGroupLessonTimeSlots
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseOptionItemJson
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingTutorTimeSlot
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NuxOnboardingResponseApi {

    /**
     * The result is null while the student has not answered yet.
     */
    @GET("/api/nux_onboarding_responses/current")
    suspend fun current(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<NuxOnboardingResponse>>

    /**
     * PUT sends the whole map as the body and answers with a NuxOnboardingResponse in the same
     * wrapper as current.
     */
    @PUT("/api/nux_onboarding_responses/current")
    suspend fun updateNuxOnboardingResponse(
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<NuxOnboardingResponse>>

    /**
     * startTime is sent as given; no unit conversion happens on this side.
     */
    @GET("/api/nux_onboarding_responses/tutor_availabilities")
    suspend fun getTutorAvailabilities(
        @Query("viewAs") viewAs: String,
        @Query("startTime") startTime: Long,
    ): Response<QuavavexResponse<NuxOnboardingTutorTimeSlot>>

    /**
     * The parameter name says milliseconds, but the query key is startTime, the same key as in the
     * tutor availability call.
     */
    @GET("/api/nux_onboarding_responses/group_lesson_availabilities")
    suspend fun getGroupLessonAvailabilities(
        @Query("viewAs") viewAs: String,
        @Query("startTime") startTimeMilliseconds: Long,
    ): Response<QuavavexResponse<NuxOnboardingGroupLessonTimeSlots>>

    @GET("/api/nux_onboarding_responses/call_now_tutors")
    suspend fun getCallNowTutors(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<String>>>

    /**
     * Returns the goals and topics on offer; sub_goal_options below also needs the user's id.
     */
    @GET("/api/nux_onboarding_responses/options")
    suspend fun getNuxOnboardingResponseOptions(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<NuxOnboardingGoalsAndTopics>>

    @GET("/api/nux_onboarding_responses/trial_duration_minutes")
    suspend fun getTrialDurationMinutes(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<Int>>

    /**
     * userId goes as a second query parameter beside viewAs, and the result is a list of option
     * items.
     */
    @GET("/api/nux_onboarding_responses/sub_goal_options")
    suspend fun getNuxOnboardingResponseSubGoalOptions(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String,
    ): Response<QuavavexResponse<List<NuxOnboardingResponseOptionItemJson>>>
}
