/*
 * Gives the email sign-up form its texts. Each one is resolved from the Context on every read.
 * Only the password message depends on the distribution.
 */
package com.quavavex.feature.onboarding

import android.content.Context
import com.quavavex.common.R as CommonR
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment

/**
 * The texts of the email sign-up form; the password rules differ in the China distribution.
 */
class OnboardingResource(
    private val context: Context,
    private val environment: Environment,
) {
    val invalidEmail: String
        get() = context.getString(CommonR.string.email_error_message)

    /**
     * For example, China gets password_error_message_china and any other distribution gets
     * password_error_message.
     */
    val invalidPassword: String
        get() = context.getString(
            if (environment.distribution == Distribution.China) {
                CommonR.string.password_error_message_china
            } else {
                CommonR.string.password_error_message
            }
        )

    val legalDocumentText: String
        get() = context.getString(CommonR.string.legal_document_message)

    val serverError: String
        get() = context.getString(CommonR.string.server_error)
}
