/*
 * Supplies the options that configure Google sign-in; GoogleSignInModule binds it to
 * GoogleSignInOptionsProviderImpl.
 */
package com.quavavex.social.google

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

interface GoogleSignInOptionsProvider {
    fun provide(): GoogleSignInOptions
}
