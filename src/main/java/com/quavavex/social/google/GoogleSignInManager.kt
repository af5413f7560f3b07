package com.quavavex.social.google

import android.content.Intent

/**
 * Google sign-in of the app: whether it can run on this device, the intent of Google's account
 * picker, and signing out.
 */
interface GoogleSignInManager {
    val googleSignInEnabled: Boolean

    /** Null when Google sign-in can't run here. */
    val signInIntent: Intent?

    fun signOut()
}
