package com.quavavex.service.user

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

internal class UserServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val trackingApi: UserApi
) : UserService {

    /**
     * These feed the inherited generic get path; modelClass must stay ServerTime to match the
     * GettableApiService type argument.
     */
    override val endpointName = "/now"
    override val modelClass = ServerTime::class.java

    override suspend fun getServerTime(now: Long) = trackingApi.getNow(now)

    override suspend fun connectWeChatStatus(viewAs: String, userId: String) = trackingApi.connectWeChatStatus(viewAs, userId)
}
