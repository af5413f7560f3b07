/*
 * Implements GoogleSignInManager on one client fetched from GoogleSignInClientProvider on first
 * use; a null client turns sign-in off, makes the intent null and signOut does nothing.
 */
package com.quavavex.social.google

import android.content.Intent
import javax.inject.Inject

class GoogleSignInManagerImpl @Inject constructor(
    private val googleSignInClientProvider: GoogleSignInClientProvider,
) : GoogleSignInManager {

    /**
     * lazy calls provide() at most once and keeps even a null result.
     */
    private val client by lazy { googleSignInClientProvider.provide() }

    override val googleSignInEnabled: Boolean
        get() = client != null

    override val signInIntent: Intent?
        get() = client?.signInIntent

    override fun signOut() {
        client?.signOut()
    }
}
