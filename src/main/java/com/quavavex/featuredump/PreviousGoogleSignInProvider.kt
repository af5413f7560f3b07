/*
 * Returns the Google account that last signed in on this device, or null if there is none, using
 * the application context that Hilt injects.
 */
package com.quavavex.featuredump

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreviousGoogleSignInProvider @Inject constructor(
    @ApplicationContext private val context: Context
): GoogleSignInAccountProvider {

    override fun provide(): GoogleSignInAccount? {
        return GoogleSignIn.getLastSignedInAccount(context)
    }
}
