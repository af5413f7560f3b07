/*
 * Formats a typed phone number for display by feeding its digits to libphonenumber's as-you-type
 * formatter for the given region. If a NumberParseException is thrown, it logs and returns the
 * input unchanged.
 */
package com.quavavex.feature.onboarding

import android.annotation.SuppressLint
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import timber.log.Timber

@SuppressLint("TimberExceptionLogging")
fun PhoneNumberUtil.formatPhoneNumber(phoneNumber: String, country: String): String =
    try {
        val formatter: AsYouTypeFormatter = getAsYouTypeFormatter(country)
        var formattedNumber = ""
        var digitsOnly = PhoneNumberUtil.normalizeDigitsOnly(phoneNumber)

        // Input over 13 digits keeps only its first 13, so a 15-digit entry drops its last two.
        if (digitsOnly.length > 13) {
            digitsOnly = digitsOnly.take(13)
        }

        for (digit in digitsOnly) {
            // Each call returns the whole text formatted so far, so only the last result is kept.
            // Empty input skips the loop and returns "".
            formattedNumber = formatter.inputDigitAndRememberPosition(digit)
        }

        formattedNumber
    } catch (e: NumberParseException) {
        Timber.e("failed to parse phone number: $phoneNumber with country: $country")
        phoneNumber
    }
