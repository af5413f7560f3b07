package com.quavavex.legacycommon

import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User

/**
 * The outcome of signing in with an outside provider: the user, the session opened for it, and
 * whether the account was created by this sign-in.
 */
data class SocialUserV3(
    val created: Boolean,
    val user: User,
    val session: Session,
)
