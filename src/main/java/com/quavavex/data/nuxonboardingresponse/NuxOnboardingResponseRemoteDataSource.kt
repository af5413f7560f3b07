/*
 * Declares the remote operations for onboarding responses, keyed by String. Beyond the inherited
 * calls, it creates, reads and updates the user's response. It also fetches goal, topic and
 * sub-goal options, tutor and group-lesson time slots, call-now tutors and the trial length. Every
 * call suspends and returns Result.
 */
package com.quavavex.data.nuxonboardingresponse

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGoalsAndTopics
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGroupLessonTimeSlots
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseOptionItemJson
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingTutorTimeSlot

abstract class NuxOnboardingResponseRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, NuxOnboardingResponse, ApiRequestData>(errorHandler) {
    abstract suspend fun createNuxOnboardingResponse(userId: String): Result<NuxOnboardingResponse>
    /**
     * The success value is nullable, so a Success carrying null must be handled separately from an
     * error.
     */
    abstract suspend fun current(): Result<NuxOnboardingResponse?>
    /**
     * Sends the proficiency, goal, topic and sub-goal answers as one parameter object, and its
     * null fields are allowed.
     */
    abstract suspend fun updateNuxOnboardingResponse(params: NuxOnboardingResponseParams): Result<NuxOnboardingResponse>
    /**
     * The start time is a raw Long, whereas the group variant below names its unit, milliseconds,
     * in the parameter.
     */
    abstract suspend fun getTutorAvailabilities(startTime: Long): Result<NuxOnboardingTutorTimeSlot>
    abstract suspend fun getGroupLessonAvailabilities(startTimeMilliseconds: Long): Result<NuxOnboardingGroupLessonTimeSlots>
    abstract suspend fun getCallNowTutors(): Result<List<String>>
    abstract suspend fun getNuxOnboardingResponseOptions(): Result<NuxOnboardingGoalsAndTopics>
    /**
     * Returns the trial duration as a bare Int, with minutes stated only by the method name.
     */
    abstract suspend fun getTrialDurationMinutes(): Result<Int>
    abstract suspend fun getNuxOnboardingResponseSubGoalOptions(userId: String): Result<List<NuxOnboardingResponseOptionItemJson>>
}
