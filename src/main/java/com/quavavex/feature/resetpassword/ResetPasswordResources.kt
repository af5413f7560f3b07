/*
 * Reads the reset screen's error texts from string resources. Nothing is cached, so each property
 * read calls the context again.
 */
package com.quavavex.feature.resetpassword

import android.content.Context
import com.quavavex.common.R
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment

/**
 * The texts of the reset password screen; the password rules differ in the China distribution.
 */
class ResetPasswordResources(
    private val context: Context,
    private val environment: Environment,
) {
    /**
     * The China distribution gets its own password rule message, and every other distribution gets
     * the default one.
     */
    val invalidPassword: String
        get() = context.getString(
            if (environment.distribution == Distribution.China) {
                R.string.password_error_message_china
            } else {
                R.string.password_error_message
            }
        )

    val passwordsDontMatch: String
        get() = context.getString(R.string.mismatch_passwords)

    val serverError: String
        get() = context.getString(R.string.server_error)
}
