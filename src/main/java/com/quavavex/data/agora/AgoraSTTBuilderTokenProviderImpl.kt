/*
 * Asks the repository for a builder token for the given app id, with a freshly generated instance
 * id as the request body, and returns the token only when the repository reports success.
 */
package com.quavavex.data.agora

import com.quavavex.data.core.Result
import com.quavavex.service.agora.AgoraBuilderToken
import java.util.UUID
import javax.inject.Inject

class AgoraSTTBuilderTokenProviderImpl @Inject constructor(
    private val agoraRepository: AgoraRepository
) : AgoraSTTBuilderTokenProvider {

    companion object {
        const val INSTANCE_ID = "instanceId"
    }

    override suspend fun provide(appId: String): AgoraBuilderToken? {
        // a fresh random instance id is sent with every token request
        val body = mapOf(
            INSTANCE_ID to UUID.randomUUID().toString()
        )
        val tokenResult = agoraRepository.acquireToken(appId, body)
        // Any result other than Result.Success becomes null, so callers cannot tell error kinds
        // apart.
        return (tokenResult as? Result.Success)?.data
    }
}
