package com.quavavex.data.user.china

import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.user.china.UserInfo
import com.quavavex.service.user.china.VerifySmsResult
import javax.inject.Inject

/**
 * Nothing is cached; every call goes to the server.
 */
class ChinaUserRepository @Inject constructor(
    private val remoteDataSource: ChinaUserRemoteDataSource,
) {
    suspend fun getUserInfo(userId: String): Result<UserInfo> = remoteDataSource.getUserInfo(userId)

    /**
     * Checks the code texted to the phone number in [data] for the user.
     */
    suspend fun verifySmsCode(userId: String?, data: ApiRequestData): Result<VerifySmsResult> =
        remoteDataSource.verifySmsCode(userId, data)
}
