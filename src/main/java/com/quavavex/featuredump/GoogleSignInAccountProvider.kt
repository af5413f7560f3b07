/*
 * Supplies the current Google sign-in account, or null when there is none.
 */
package com.quavavex.featuredump

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface GoogleSignInAccountProvider {
    fun provide(): GoogleSignInAccount?
}
