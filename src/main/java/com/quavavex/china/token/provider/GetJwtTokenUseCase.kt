package com.quavavex.china.token.provider

import com.quavavex.data.core.Result
import com.quavavex.data.session.SessionRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Session
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.storage.LocalStorage
import com.quavavex.storage.StorageScope
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The signed-in user's token for the China API. It is asked of the server once per session and
 * then kept in the user's storage, which sign-out clears.
 */
class GetJwtTokenUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val sessionRepository: SessionRepository,
    private val userSessionManager: UserSessionManager,
    private val localStorage: LocalStorage,
) {
    /**
     * Returns an empty token while signed out, or when the server gives none.
     */
    suspend fun execute(): String = withContext(dispatcherProvider.io()) {
        if (userSessionManager.isLoggedOut()) return@withContext ""
        localStorage.getString(KEY_JWT_TOKEN, null, StorageScope.User)?.let { return@withContext it }
        val sessionId = Session.get()?.sessionId ?: return@withContext ""
        when (val result = sessionRepository.getJwtToken(sessionId)) {
            is Result.Success -> result.data.also { localStorage.saveString(KEY_JWT_TOKEN, it, StorageScope.User) }
            else -> ""
        }
    }

    private companion object {
        const val KEY_JWT_TOKEN = "chinaApiJwtToken"
    }
}
