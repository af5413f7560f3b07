package com.quavavex.email.verification

/**
 * Asks the user to confirm their account when the server refuses an action until they have.
 */
interface EmailVerificationHandler {
    fun startVerify()
}
