package com.quavavex.subfeature.accountreauth

import android.content.Context
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Session
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReauthSessionStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val applicationScope: CoroutineScope,
) : ReauthSessionStore {

    override suspend fun adopt(session: Session) {
        withContext(dispatcherProvider.io()) {
            session.login()
        }
        // Requests from now on carry the new token.
        userSessionManager.session = session
        // The account itself is unchanged; the user is read again under the new session.
        applicationScope.launch { userSessionManager.refreshDisplayUser() }
    }
}
