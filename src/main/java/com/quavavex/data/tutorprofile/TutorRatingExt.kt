/*
 * Turns a tutor's average rating and review counts into display values: a rating rounded and
 * formatted to tenths or hundredths, and a whole-number percent of positive reviews. Each value is
 * withheld as null until the tutor has at least 50 reviews.
 */
package com.quavavex.data.tutorprofile

import com.quavavex.service.tutorprofile.TutorRating
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Returns null when there is no rating. Otherwise it rounds half-up to three places, then to two,
 * then to one place for TENTHS, so 3.876 gives 3.88 and then 3.9.
 */
private fun TutorRating.getRounded(format: DecimalPlace): Double? {
    val rating = rating ?: return null

    // round to two decimal places
    val roundedAvgRating: Double =
        (BigDecimal(rating.toString())
            .setScale(3, RoundingMode.HALF_UP).toDouble() * 100).roundToInt() / 100.0

    return if (format == DecimalPlace.TENTHS) {
        (roundedAvgRating * 10).roundToInt() / 10.0
    } else {
        roundedAvgRating
    }
}

fun TutorRating.getFormatted(format: DecimalPlace): String {
    val pattern = when (format) {
        DecimalPlace.HUNDREDTHS -> "0.00"
        DecimalPlace.TENTHS -> "0.0"
    }
    return DecimalFormat(pattern).format(getRounded(format))
}

/**
 * Returns null when the rating is missing, so getFormatted is only reached with a rating to
 * format.
 */
fun TutorRating.getDisplayValue(format: DecimalPlace): String? {
    val numReviews = numReviews

    // ratings are only shown once a tutor has at least 50 reviews
    if (numReviews == null || numReviews < 50) {
        return null
    }

    return rating?.let { getFormatted(format) }
}

/**
 * Returns null when either count is missing or there are fewer than 50 reviews; for example, 45
 * positive reviews out of 60 gives 75.
 */
fun TutorRating.getDisplayPercentPositiveReviews(): Int? {
    val numReviews = numReviews ?: return null
    val numPositiveReviews = numPositiveReviews ?: return null

    if (numReviews < 50) {
        return null
    }

    return (numPositiveReviews.toDouble() / numReviews.toDouble() * 100.0)
        .roundToInt()
}
val TutorRating.displayPercentPositiveReviews: Int?
    @JvmName("displayPercentPositiveReviews") get() = getDisplayPercentPositiveReviews()
