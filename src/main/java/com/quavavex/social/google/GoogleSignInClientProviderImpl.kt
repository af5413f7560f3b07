/*
 * Supplies a Google sign-in client only when Google Play Services reports itself usable on the
 * device, building it from the application context and the injected sign-in options.
 */
package com.quavavex.social.google

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class GoogleSignInClientProviderImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val googleSignInOptionsProvider: GoogleSignInOptionsProvider
): GoogleSignInClientProvider {
    override fun provide(): GoogleSignInClient? {
        val googleApistatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS, such as services missing or needing an update, yields
        // null, so callers must handle a missing client.
        if (googleApistatus == ConnectionResult.SUCCESS) {
            return GoogleSignIn.getClient(context, googleSignInOptionsProvider.provide())
        }
        return null
    }
}
