/*
 * Forwards requestSmsCode to SmsApi, posting the map held in ApiRequestData.data as the body.
 */
package com.quavavex.service.sms

import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject

class SmsApiServiceImpl @Inject constructor(
    private val api: SmsApi,
) : SmsApiService {

    override suspend fun requestSmsCode(data: ApiRequestData) = api.requestSmsCode(data.data)
}
