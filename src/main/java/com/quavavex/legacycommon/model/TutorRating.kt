/*
 * Turns an optional average rating into a rounded display string, and hides it until at least 50
 * reviews exist. getDisplayValue checks the review count, getFormatted picks a pattern, and
 * getRounded rounds in two stages.
 */
package com.quavavex.legacycommon.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

class TutorRating(
    val rating: Float? = null,
    val numReviews: Int = 0,
) {
    enum class DecimalPlace {
        TENTHS,
        HUNDREDTHS,
    }

    private fun getRounded(format: DecimalPlace): Double? {
        if (rating == null) {
            return null
        }

        val num = rating.toFloat()
        // Rounds to three places HALF_UP using the float's decimal string, then rounds to
        // hundredths: 3.456f stays 3.456, becomes 345.6, then 346, then 3.46.
        var rounded = (BigDecimal(num.toString()).setScale(
            3,
            RoundingMode.HALF_UP,
        ).toDouble() * 100).roundToInt().toDouble() / 100
        // TENTHS rounds that hundredths value once more, so 3.46 becomes 3.5.
        if (format == DecimalPlace.TENTHS) {
            rounded = (rounded * 10).roundToInt().toDouble() / 10
        }
        return rounded
    }

    fun getFormatted(format: DecimalPlace): String {
        var pattern = ""
        when (format) {
            DecimalPlace.TENTHS -> pattern = "0.0"
            DecimalPlace.HUNDREDTHS -> pattern = "0.00"
        }
        val formatter = DecimalFormat(pattern)
        return formatter.format(getRounded(format))
    }

    // returns null if failing to clear 50 reviews (or if number of reviews is
    // actually negative somehow)
    fun getDisplayValue(format: DecimalPlace): String? {
        return if (numReviews < 50 || rating == null) null else getFormatted(format)
    }
}
