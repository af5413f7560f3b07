package com.quavavex.social.google

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * Google's sign-in client; null where Google Play services can't run.
 */
interface GoogleSignInClientProvider {
    fun provide(): GoogleSignInClient?
}
