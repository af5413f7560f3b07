/*
 * Wraps the Facebook SDK login for a fragment, requesting public profile and email read
 * permissions. One CallbackManager is shared by login, registerCallback and unregisterCallback.
 * Results from a login started here reach only callbacks registered on that same instance. Only
 * the token string or the error message crosses back to the caller.
 */
package com.quavavex.social.facebook

import androidx.fragment.app.Fragment

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import javax.inject.Inject

import timber.log.Timber

class FacebookManagerImpl @Inject constructor() : FacebookManager {

    private var callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun login(fragment: Fragment) {
        // A still-valid session is dropped first, so each login goes through the SDK flow again
        // instead of reusing the existing token.
        logoutIfNecessary()
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, READ_PERMISSIONS)
    }

    override fun logout() {
        LoginManager.getInstance().logOut()
    }

    override fun logoutIfNecessary() {
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        // Null or expired tokens are left alone; only a live one triggers logout.
        if (currentAccessToken != null && !currentAccessToken.isExpired) {
            logout()
        }
    }

    override fun registerCallback(
        onLoginSuccess: (accessToken: String) -> Unit, onLoginCancelled: () -> Unit, onLoginError: (message: String) -> Unit
    ) {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                onLoginSuccess(result.accessToken.token)
            }

            override fun onCancel() {
                onLoginCancelled()
            }

            override fun onError(error: FacebookException) {
                Timber.e("facebook login error: " + error.message)
                // A null exception message is passed on as an empty string.
                onLoginError(error.message.orEmpty())
            }
        })
    }

    override fun unregisterCallback() {
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    companion object {
        private val READ_PERMISSIONS = listOf("public_profile", "email")
    }
}
