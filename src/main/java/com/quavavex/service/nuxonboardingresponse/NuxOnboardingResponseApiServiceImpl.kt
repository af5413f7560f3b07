/*
 * Forwards every onboarding call to the Retrofit interface NuxOnboardingResponseApi and returns
 * its result unchanged, with viewAs and the other arguments passed straight through. The
 * genericApi and responseBodyConverter properties are held only because
 * NuxOnboardingResponseApiService declares them. None of the overrides below reads them.
 */
package com.quavavex.service.nuxonboardingresponse

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class NuxOnboardingResponseApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val nuxOnboardingResponseApi: NuxOnboardingResponseApi,
) : NuxOnboardingResponseApiService {

    override suspend fun current(viewAs: String) = nuxOnboardingResponseApi.current(viewAs)

    /**
     * Only the payload in data.data is sent on, not the ApiRequestData wrapper itself.
     */
    override suspend fun updateNuxOnboardingResponse(viewAs: String, data: ApiRequestData) =
        nuxOnboardingResponseApi.updateNuxOnboardingResponse(viewAs, data.data)

    /**
     * startTime here and startTimeMilliseconds below are passed on as given; nothing in this class
     * converts units.
     */
    override suspend fun getTutorAvailabilities(viewAs: String, startTime: Long) =
        nuxOnboardingResponseApi.getTutorAvailabilities(viewAs, startTime)

    override suspend fun getGroupLessonAvailabilities(viewAs: String, startTimeMilliseconds: Long) =
        nuxOnboardingResponseApi.getGroupLessonAvailabilities(viewAs, startTimeMilliseconds)

    override suspend fun getCallNowTutors(viewAs: String) = nuxOnboardingResponseApi.getCallNowTutors(viewAs)

    override suspend fun getNuxOnboardingResponseOptions(viewAs: String) =
        nuxOnboardingResponseApi.getNuxOnboardingResponseOptions(viewAs)

    override suspend fun getTrialDurationMinutes(viewAs: String) =
        nuxOnboardingResponseApi.getTrialDurationMinutes(viewAs)

    override suspend fun getNuxOnboardingResponseSubGoalOptions(viewAs: String, userId: String) =
        nuxOnboardingResponseApi.getNuxOnboardingResponseSubGoalOptions(viewAs, userId)
}
