/*
 * Holds form input checks. An email passes with just an @ and three characters, a nullable Boolean
 * maps to 1 or 0, and the password rule depends on the build's distribution.
 */
package com.quavavex.featuredump.utils

import com.quavavex.environment.Distribution
import com.quavavex.featuredump.Constants
import java.util.regex.Pattern

val String.isUsingValidEmailFormat: Boolean
    get() = contains("@") && length >= 3

val Boolean?.int get() = if (this == true) 1 else 0

val String.isUsingValidPasswordFormat: Boolean
    get() {
        return if (Constants.DISTRIBUTION == Distribution.China) {
            val digitChecker = Pattern.compile("[0-9]")
            val lowerChecker = Pattern.compile("[a-z]")
            val upperChecker = Pattern.compile("[A-Z]")
            val specialChecker = Pattern.compile("[^a-zA-Z0-9]")
            // This counts how many of four character classes appear. For example, "abcDEF12" has
            // lower, upper and digit for a count of 3, so at length 8 it passes, while "abcdefgh"
            // scores 1 and fails.
            val numberOfRules =
                digitChecker.matcher(this).find().int +
                    lowerChecker.matcher(this).find().int +
                    upperChecker.matcher(this).find().int +
                    specialChecker.matcher(this).find().int
            this.length >= 8 && numberOfRules >= 3
        } else {
            // Other distributions check only the length.
            this.length >= 6
        }
    }
