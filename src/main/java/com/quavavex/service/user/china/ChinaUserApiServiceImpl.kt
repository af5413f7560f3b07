/*
 * Implements the service by handing each call straight to the injected ChinaUserApi with no added
 * logic. The generic API and body converter are taken in only to satisfy the members the inherited
 * gettable service declares.
 */
package com.quavavex.service.user.china

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

class ChinaUserApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val userApi: ChinaUserApi
) : ChinaUserApiService {

    override suspend fun getUserInfo(userId: String): Response<QuavavexResponse<UserInfo>> =
        userApi.getUserInfo(userId)

    /**
     * Only the inner data of the ApiRequestData is sent, so the wrapper itself never reaches the
     * API; a null userId is passed on as null.
     */
    override suspend fun verifySmsCode(viewAs: String, userId: String?, data: ApiRequestData) =
        userApi.verifySmsCode(viewAs, userId, data.data)
}
