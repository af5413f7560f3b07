/*
 * Implements UserService by forwarding both calls straight to userApi, while the injected
 * genericApi and responseBodyConverter plus the two endpoint fields fill the GettableApiService
 * side for ServerTime.
 */
package com.quavavex.service.user

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

internal class UserServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val userApi: UserApi
) : UserService {

    /**
     * Pairs the "/now" path with ServerTime, the same model type that getServerTime returns.
     */
    override val endpointName = "/now"
    override val modelClass = ServerTime::class.java

    override suspend fun getServerTime(now: Long) = userApi.getNow(now)

    override suspend fun connectWeChatStatus(viewAs: String, userId: String) = userApi.connectWeChatStatus(viewAs, userId)
}
