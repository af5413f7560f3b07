package com.quavavex.legacycommon

import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User

/**
 * Told by UserSessionManager when a saved session is restored, when the users of a restored
 * session have been loaded, and when the user logs out.
 */
interface AuthenticationListener {
    fun onSession(session: Session)
    fun onInitialUsers(authUser: User, displayUser: User?)
    fun onLogout()
}
