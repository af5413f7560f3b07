/*
 * Service contract for requesting an SMS code, taking ApiRequestData instead of a raw map.
 */
package com.quavavex.service.sms

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response

interface SmsApiService {
    suspend fun requestSmsCode(data: ApiRequestData): Response<QuavavexResponse<RequestSmsResult>>
}
