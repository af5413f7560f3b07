package com.quavavex.service.anytimeminutescredit

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface AnytimeMinutesCreditApiService {
    /**
     * The student's credits of anytime minutes, each with its balance and expiry.
     */
    suspend fun forUser(viewAs: String, userId: String): Response<QuavavexResponse<List<AnytimeMinutesCredit>>>
}
