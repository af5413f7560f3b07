/*
 * Fetches an Iterable JWT on the IO dispatcher. It reads the current session and sends its id,
 * with the configured Iterable API key, to the session repository, returning the token or null.
 */
package com.quavavex.campaign.messaging

import com.quavavex.data.core.Result
import com.quavavex.data.session.SessionParameters
import com.quavavex.data.session.SessionRepository
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.legacycommon.model.Session
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetIterableJwtUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val sessionRepository: SessionRepository,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val environmentVars: EnvironmentVars,
) {
    suspend fun execute(): String? = withContext(dispatcherProvider.io()) {
        // With no stored session or session id, no request is made and null is returned.
        val session = Session.get() ?: return@withContext null
        val sessionId = session.sessionId ?: return@withContext null
        val sessionParameters = SessionParameters(
            iterableApiKey = environmentVars.iterableApiKey,
        )
        val result = sessionRepository.getIterableJwt(
            sessionId = sessionId,
            sessionParameters = sessionParameters,
        )
        // Any result other than Result.Success becomes null, so callers cannot tell a failed
        // request from a missing session.
        return@withContext (result as? Result.Success)?.data
    }
}
