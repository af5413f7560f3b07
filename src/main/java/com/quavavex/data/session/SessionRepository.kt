package com.quavavex.data.session

import com.quavavex.data.core.Result
import javax.inject.Inject

class SessionRepository @Inject constructor(
    private val remoteDataSource: SessionRemoteDataSource,
) {
    /**
     * A token for the in-app messaging service, signed by the server for this session.
     */
    suspend fun getIterableJwt(sessionId: String, sessionParameters: SessionParameters): Result<String> =
        remoteDataSource.getIterableJwt(sessionId, sessionParameters)

    /**
     * A token for the China API, signed by the server for this session.
     */
    suspend fun getJwtToken(sessionId: String): Result<String> = remoteDataSource.getJwtToken(sessionId)
}
