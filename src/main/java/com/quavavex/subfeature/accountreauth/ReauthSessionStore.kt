package com.quavavex.subfeature.accountreauth

import com.quavavex.legacycommon.model.Session

/**
 * Keeps a new session of the signed-in account in place of the old one.
 */
interface ReauthSessionStore {
    suspend fun adopt(session: Session)
}
