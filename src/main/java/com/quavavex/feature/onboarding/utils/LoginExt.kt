/*
 * Extension helpers for login: a loose email check, a password rule that depends on the
 * environment's distribution, and a conversion from a client error to an ErrorResponse.
 */
package com.quavavex.feature.onboarding.utils

import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.data.core.ErrorResponse
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Accepts any string of three or more characters with an "@" anywhere, so "a@b" and "@@@" both
 * pass.
 */
fun String.isUsingValidEmailFormat(): Boolean {
    val atIndex = this.indexOf("@")
    // is there an "@"
    if (atIndex == -1) return false

    if (length < 3) return false

    return true
}

fun String.isUsingValidPasswordFormat(environment: Environment): Boolean {
    if (environment.distribution == Distribution.China) {
        val digit: Pattern = Pattern.compile("[0-9]")
        val lowerCase: Pattern = Pattern.compile("[a-z]")
        val upperCase: Pattern = Pattern.compile("[A-Z]")
        val specialChar: Pattern = Pattern.compile("[^a-zA-Z0-9]")

        val hasDigit: Matcher = digit.matcher(this.toString())
        val hasLowerCase: Matcher = lowerCase.matcher(this.toString())
        val hasUpperCase: Matcher = upperCase.matcher(this.toString())
        val hasSpecialChar: Matcher = specialChar.matcher(this.toString())
        // Each class counts 1 if it appears at least once, so the score is 0 to 4; "abcdefG1"
        // scores 3 and passes, while "abcdefgh" scores 1 and fails.
        val score =
            hasDigit.find().toInt() +
                hasLowerCase.find().toInt() +
                hasUpperCase.find().toInt() +
                hasSpecialChar.find().toInt()
        if (this.length < 8 || score < 3) {
            return false
        }
    } else {
        if (this.length < 6) {
            return false
        }
    }
    return true
}

private fun Boolean?.toInt() = if (this == true) 1 else 0

/**
 * Returns null when the error has no message; otherwise the message is the second ErrorResponse
 * argument and the rest are null.
 */
fun QuavavexClient.Error.toErrorResponse(): ErrorResponse? {
    return this.message?.let { ErrorResponse(null, it, null, null, null) }
}
