/*
 * Declares the user API contract for this package. It plugs ChinaUser into the generic gettable
 * service through a model class and the "users" endpoint name, and adds two suspend calls that
 * return Retrofit responses wrapping QuavavexResponse payloads.
 */
package com.quavavex.service.user.china

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface ChinaUserApiService : GettableApiService<ChinaUser> {

    override val modelClass: Class<ChinaUser>
        get() = ChinaUser::class.java

    override val endpointName: String
        get() = "users"

    suspend fun getUserInfo(userId: String): Response<QuavavexResponse<UserInfo>>

    /**
     * Checks the code texted to the phone number in data; userId may be null.
     */
    suspend fun verifySmsCode(
        viewAs: String,
        userId: String?,
        data: ApiRequestData,
    ): Response<QuavavexResponse<VerifySmsResult>>
}
