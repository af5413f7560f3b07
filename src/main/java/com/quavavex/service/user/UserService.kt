package com.quavavex.service.user

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface UserService : GettableApiService<ServerTime> {
    /**
     * Returns the raw Retrofit Response, so callers check success and unwrap QuavavexResponse
     * themselves.
     */
    suspend fun getServerTime(now: Long): Response<QuavavexResponse<ServerTime>>

    suspend fun connectWeChatStatus(viewAs: String, userId: String): Response<QuavavexResponse<List<AuthenticationMethod>>>
}
