/*
 * Verification starts by calling the router's showEmailVerification callback and nothing more.
 */
package com.quavavex.email.verification

import javax.inject.Inject

class EmailVerificationHandlerImpl @Inject constructor(
    private val router: EmailVerificationRouter,
) : EmailVerificationHandler {
    override fun startVerify() = router.showEmailVerification()
}
