/*
 * Implements the Facebook contract with members that all return Unit and do nothing, so callers
 * get no login, logout or callback effect.
 */
package com.quavavex.social.facebook.china

import androidx.fragment.app.Fragment
import com.quavavex.social.facebook.FacebookManager
import javax.inject.Inject

class FacebookManagerChinaImpl @Inject constructor(): FacebookManager {

    override fun login(fragment: Fragment) = Unit

    override fun logout() = Unit
    override fun logoutIfNecessary() = Unit

    /**
     * Callbacks passed here are never stored or invoked.
     */
    override fun registerCallback(
        onLoginSuccess: (String) -> Unit,
        onLoginCancelled: () -> Unit,
        onLoginError: (String) -> Unit,
    ) = Unit

    override fun unregisterCallback() = Unit
}
