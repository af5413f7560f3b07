/*
 * Declares the one server call that requests an SMS code, taking request data built elsewhere.
 */
package com.quavavex.data.sms

import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.sms.RequestSmsResult

abstract class SmsRemoteDataSource {
    abstract suspend fun requestSmsCode(data: ApiRequestData): Result<RequestSmsResult>
}
