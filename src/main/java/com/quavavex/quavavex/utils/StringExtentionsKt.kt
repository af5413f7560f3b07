/*
 * Provides simple input checks for email and password formats, plus a Boolean-to-count helper used
 * to tally which character classes a password has.
 */
package com.quavavex.quavavex.utils

import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Distribution
import java.util.regex.Pattern

/**
 * Checks only for an "@" and a length of at least 3, so "a@b" passes.
 */
fun String.isUsingValidEmailFormat(): Boolean {
    val containsAt = indexOf("@") != -1
    return containsAt && length >= 3
}

/**
 * Maps true to 1, and both false and null to 0.
 */
fun Boolean?.getInt(): Int {
    return if (this == true) 1 else 0
}

fun String.isUsingValidPasswordFormat(): Boolean {
    // Outside the China distribution, only a length of at least 6 is required.
    if (Constants.DISTRIBUTION != Distribution.China) return this.length >= 6

    val digit = Pattern.compile("[0-9]")
    val lower = Pattern.compile("[a-z]")
    val upper = Pattern.compile("[A-Z]")
    val special = Pattern.compile("[^a-zA-Z0-9]")

    val hasDigit = digit.matcher(this).find().getInt()
    val hasLower = lower.matcher(this).find().getInt()
    val hasUpper = upper.matcher(this).find().getInt()
    val hasSpecial = special.matcher(this).find().getInt()
    // Counts how many of the four character classes are present. For example, "abcDEF12" has
    // lower, upper and digit, giving 3, and with a length of 8 it passes.
    val meetsCaseCriteria = hasDigit + hasLower + hasUpper + hasSpecial
    return this.length >= 8 && meetsCaseCriteria >= 3
}
