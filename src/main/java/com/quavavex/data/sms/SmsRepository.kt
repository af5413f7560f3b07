package com.quavavex.data.sms

import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.sms.RequestSmsResult
import javax.inject.Inject

class SmsRepository @Inject constructor(
    private val remoteDataSource: SmsRemoteDataSource,
) {
    /**
     * Has the server text a verification code to the phone number in [data].
     */
    suspend fun requestSmsCode(data: ApiRequestData): Result<RequestSmsResult> = remoteDataSource.requestSmsCode(data)
}
