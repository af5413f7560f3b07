/*
 * Declares the Facebook sign-in contract: login from a fragment, logout, and callbacks registered
 * and removed separately from login.
 */
package com.quavavex.social.facebook

import androidx.fragment.app.Fragment

interface FacebookManager {
    fun login(fragment: Fragment)
    fun logout()
    fun logoutIfNecessary()

    fun registerCallback(
        onLoginSuccess: (String) -> Unit = {},
        onLoginCancelled: () -> Unit = {},
        onLoginError: (String) -> Unit = {}
    )
    fun unregisterCallback()
}
