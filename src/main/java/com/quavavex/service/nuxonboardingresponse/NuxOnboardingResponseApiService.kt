/*
 * Combines the generic get and post calls, fixed to NuxOnboardingResponse, with one method for
 * each call of NuxOnboardingResponseApi. The dedicated methods mirror those calls parameter for
 * parameter. The one exception is the update, which takes ApiRequestData instead of a raw map.
 */
package com.quavavex.service.nuxonboardingresponse

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import com.quavavex.service.core.service.PostableApiService
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGoalsAndTopics
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGroupLessonTimeSlots
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseOptionItemJson
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingTutorTimeSlot
import retrofit2.Response

interface NuxOnboardingResponseApiService :
    GettableApiService<NuxOnboardingResponse>,
    PostableApiService<NuxOnboardingResponse> {

    /**
     * A single override serves both GettableApiService and PostableApiService.
     */
    override val modelClass: Class<NuxOnboardingResponse>
        get() = NuxOnboardingResponse::class.java

    /**
     * This string is written out here rather than taken from the model. It equals the path segment
     * used by every NuxOnboardingResponseApi call.
     */
    override val endpointName: String
        get() = "nux_onboarding_responses"

    suspend fun current(viewAs: String): Response<QuavavexResponse<NuxOnboardingResponse>>

    /**
     * Takes ApiRequestData, so callers need not build the Map<String, Any> that the Retrofit call
     * expects.
     */
    suspend fun updateNuxOnboardingResponse(
        viewAs: String,
        data: ApiRequestData,
    ): Response<QuavavexResponse<NuxOnboardingResponse>>

    suspend fun getTutorAvailabilities(
        viewAs: String,
        startTime: Long,
    ): Response<QuavavexResponse<NuxOnboardingTutorTimeSlot>>

    /**
     * The parameter name carries the millisecond unit that startTime in getTutorAvailabilities
     * leaves unstated.
     */
    suspend fun getGroupLessonAvailabilities(
        viewAs: String,
        startTimeMilliseconds: Long,
    ): Response<QuavavexResponse<NuxOnboardingGroupLessonTimeSlots>>

    suspend fun getCallNowTutors(viewAs: String): Response<QuavavexResponse<List<String>>>

    suspend fun getNuxOnboardingResponseOptions(viewAs: String): Response<QuavavexResponse<NuxOnboardingGoalsAndTopics>>

    suspend fun getTrialDurationMinutes(viewAs: String): Response<QuavavexResponse<Int>>

    suspend fun getNuxOnboardingResponseSubGoalOptions(
        viewAs: String,
        userId: String,
    ): Response<QuavavexResponse<List<NuxOnboardingResponseOptionItemJson>>>
}
