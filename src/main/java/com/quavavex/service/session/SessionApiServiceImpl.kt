/*
 * Forwards each token call to SessionApi, passing authRole as viewAs and unwrapping ApiRequestData
 * to its map. genericApi and responseBodyConverter only satisfy inherited interface properties and
 * go unused here.
 */
package com.quavavex.service.session

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class SessionApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val sessionApi: SessionApi,
) : SessionApiService {

    override suspend fun getIterableJwt(id: String, authRole: String, data: ApiRequestData) =
        sessionApi.getIterableJwt(id, authRole, data.data)

    override suspend fun getJwtToken(id: String, authRole: String) = sessionApi.getJwtToken(id, authRole)
}
