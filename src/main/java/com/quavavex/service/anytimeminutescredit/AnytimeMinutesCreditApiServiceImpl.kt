/*
 * Forwards forUser unchanged to the Retrofit AnytimeMinutesCreditApi, adding no filtering, caching
 * or error handling.
 */
package com.quavavex.service.anytimeminutescredit

import com.quavavex.service.core.QuavavexResponse
import javax.inject.Inject
import retrofit2.Response

class AnytimeMinutesCreditApiServiceImpl @Inject constructor(
    private val api: AnytimeMinutesCreditApi,
) : AnytimeMinutesCreditApiService {
    override suspend fun forUser(
        viewAs: String,
        userId: String,
    ): Response<QuavavexResponse<List<AnytimeMinutesCredit>>> = api.forUser(viewAs, userId)
}
