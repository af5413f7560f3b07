/*
 * Implements the happy moment service by forwarding each call unchanged to the Retrofit
 * UserHappyMomentApi. genericApi and responseBodyConverter only fill the inherited override
 * properties.
 */
package com.quavavex.service.userhappymoment

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class UserHappyMomentServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val api: UserHappyMomentApi,
) : UserHappyMomentService {

    /**
     * The Response comes back as is, so an HTTP error status reaches the caller inside the
     * Response rather than as an exception.
     */
    override suspend fun current(viewAs: String) = api.current(viewAs)

    override suspend fun forUserId(userId: String, viewAs: String) = api.forUserId(userId, viewAs)

    override suspend fun acknowledgeMoment(userHappyMomentId: String, viewAs: String) =
        api.acknowledgeMoment(userHappyMomentId, viewAs)
}
