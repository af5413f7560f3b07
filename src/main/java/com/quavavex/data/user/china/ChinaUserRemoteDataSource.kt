/*
 * Adds two calls to the shared RemoteDataSource base, typed with String, ChinaUser and
 * ApiRequestData: user info by id, and checking an SMS code.
 */
package com.quavavex.data.user.china

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.user.china.ChinaUser
import com.quavavex.service.user.china.UserInfo
import com.quavavex.service.user.china.VerifySmsResult

abstract class ChinaUserRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, ChinaUser, ApiRequestData>(errorHandler) {
    abstract suspend fun getUserInfo(userId: String): Result<UserInfo>
    /**
     * userId may be null, and the code travels inside the raw data body rather than as its own
     * parameter.
     */
    abstract suspend fun verifySmsCode(userId: String?, data: ApiRequestData): Result<VerifySmsResult>
}
