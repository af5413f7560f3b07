/*
 * Builds a new options object on each call, starting from DEFAULT_SIGN_IN and adding the email
 * request; GoogleSignInModule binds it as a singleton.
 */
package com.quavavex.social.google

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import javax.inject.Inject

/**
 * Google's default sign-in, asking for the account's email.
 */
class GoogleSignInOptionsProviderImpl @Inject constructor() : GoogleSignInOptionsProvider {
    override fun provide(): GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
}
